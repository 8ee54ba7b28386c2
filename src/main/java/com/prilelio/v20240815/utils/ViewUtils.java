/*
 * Static helpers that hide an action bar when one is given and let window content lay out behind
 * the status bar.
 */
package com.prilelio.v20240815.utils;

import android.app.ActionBar;
import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.percentlayout.widget.PercentFrameLayout;

import com.jalnonix.smxz.R;

public class ViewUtils {

    public static void hideActionBar(ActionBar actionBar){
        if(actionBar != null)
            actionBar.hide();
    }

    public static void setFullWindow(Window window){
        // This flag only extends the layout under the status bar; it does not hide the bar.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public static void hideForeBack(Activity activity){
        PercentFrameLayout rootLayout = activity.findViewById(R.id.rootLayout);
    }
}
