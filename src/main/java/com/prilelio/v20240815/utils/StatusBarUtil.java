/*
 * Makes the activity's status bar transparent so the content shows behind it.
 */
package com.prilelio.v20240815.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {
    //透明状态栏
    public static void setTransparent(Activity activity) {
        Window window = activity.getWindow();
        // setStatusBarColor only takes effect when the window draws system bar backgrounds and is
        // not translucent, hence the flag changes first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
