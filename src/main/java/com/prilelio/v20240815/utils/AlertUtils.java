/*
 * Shows two-button confirm dialogs on an Activity. gameExit uses the plain variant with an empty
 * title, and that variant's confirm finishes the Activity. The callback variant reports confirm as
 * cbSuccess(null) and cancel as cbFail. Both variants share the static builder guard, so a call
 * made while a dialog is open returns at once: nothing is shown and no callback runs.
 */
package com.prilelio.v20240815.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.prilelio.v20240815.cb.BaseCallBack;

/**
 * Shared static builder makes these dialogs one at a time: while it is non-null, further alertInfo
 * calls are ignored. Any close of the dialog clears it.
 */
public class AlertUtils {
    static AlertDialog.Builder builder;

    public static void gameExit(Activity context) {
        alertInfo(context, "", "是否退出游戏?");
    }
    public static void alertInfo(Activity context, String title, String msg) {
        // Any dismissal, by a button, the back key or a tap outside, clears builder.
        if (builder == null) {
            builder = new AlertDialog.Builder(context);
            builder.setTitle(title);
            builder.setMessage(msg);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Finishes the calling Activity first, then clears the guard so a later call
                    // can build a new dialog.
                    context.finish();
                    finish();
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });

            builder.setOnDismissListener(dialog -> finish());
            builder.show();
        }
    }

    /**
     * callBack must be non-null, since both buttons call it without a check. When the guard is
     * already set, callBack is never invoked for this call.
     */
    public static void alertInfo(Activity context, String title, String msg, BaseCallBack callBack) {
        if (builder == null) {
            builder = new AlertDialog.Builder(context);
            builder.setTitle(title);
            builder.setMessage(msg);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Passes null as the success payload, so receivers get no data on confirm.
                    callBack.cbSuccess(null);
                    finish();
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    callBack.cbFail();
                    finish();
                }
            });

            builder.setOnDismissListener(dialog -> finish());
            // show() creates and displays the dialog from this builder. The builder stays
            // referenced until some close clears it.
            builder.show();
        }
    }

    /**
     * Runs from a button handler and again from the dismiss listener for the same close. Repeating
     * it only writes null again.
     */
    private static void finish() {
        builder = null;
    }
}
