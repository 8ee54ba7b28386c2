/*
 * Builds a confirm/cancel dialog on MainActivity.context with a centered message view as its
 * title. After show(), it restyles both buttons and replaces their click handlers. Confirm ends
 * the process with System.exit(0), and cancel only hides the cancel button. The class is also a
 * LinearLayout kept as a lazily created singleton. Its static button fields and setBtnListen are
 * separate from the dialog path.
 */
package com.prilelio.v20240815.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilelio.v20240815.MainActivity;

public class NoticeUtils extends LinearLayout {
    private static Button cancelBtn;
    private static Button confirmBtn;

    private static NoticeUtils instance;
    private static Dialog currentDialog;

    private static Boolean hasInit = false;
    /**
     * Creates the view with the first Activity passed. Later calls ignore their argument and
     * return that same instance.
     */
    public static NoticeUtils getInstance(Activity context) {
        if (instance == null) {
            instance = new NoticeUtils(context);
        }
        return instance;
    }

    private NoticeUtils(Activity context) {
        super(context);
    }

    /**
     * Sets hasInit to true on the first call; later calls change nothing.
     */
    public void ConfirmNotice() {
        if (!hasInit) {
            hasInit = true;
        }
    }

    /**
     * cancelBtn and confirmBtn must be assigned before this runs, or setOnClickListener throws
     * NullPointerException. Confirm here exits with status 1, while the dialog's confirm exits
     * with 0.
     */
    private void setBtnListen() {
        cancelBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        confirmBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                System.exit(1);
            }
        });
    }

    private static void setDialogLayer(String msg) {
        // Uses the static MainActivity.context rather than a parameter, so that field must hold a
        // running Activity for the dialog to show.
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.context);
        // Setting each button's text is what makes AlertDialog create that button, so the
        // getButton calls below return non-null.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        // Back key and outside taps do not close the dialog, so only the buttons can act on it.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        // The message is shown as a custom title view instead of through setMessage, so the dialog
        // has no body text.
        dialog.setCustomTitle(getMsgView(msg));
        dialog.show();
        // buttons exist only after show(); their listeners are replaced below
        getNegativeBtn(dialog);
        getPositiveBtn(dialog);
    }

    private static TextView getMsgView(String msg) {
        TextView textView = new TextView(MainActivity.context);
        textView.setText(msg);
        // Padding values are pixels and the text size of 18 is in sp.
        textView.setPadding(10, 10, 5, 5);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setTextSize(18);
        textView.setTextColor(Color.BLACK);
        return textView;
    }

    private static void getPositiveBtn(AlertDialog dialog) {
        Button btn = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // The cast relies on the button's parent being a LinearLayout. Weight 1 with zero margins
        // gives each button an equal share of the spare row space.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) btn.getLayoutParams();
        layoutParams.weight = 1f;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams.setMargins(0,0,0,0);
        btn.setText("确认");
        btn.setTextSize(18);

        // Replacing the Button's own click listener bypasses the dialog's handler, so nothing
        // dismisses the dialog. System.exit(0) ends the whole process.
        btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                System.exit(0);
            }
        });
    }

    private static void getNegativeBtn(AlertDialog dialog) {
        Button btn = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) btn.getLayoutParams();
        layoutParams.weight = 1f;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams.setMargins(0,0,0,0);
        btn.setText("取消");
        btn.setTextSize(18);

        btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the cancel button disappears and the dialog stays open. Because the dialog
                // is non-cancelable, confirm is then the only way out.
                v.setVisibility(GONE);
            }
        });
    }
}
