/*
 * Caches the screen size in pixels in public static fields. The cache is filled from the
 * Activity's default display the first time getInstance runs while both fields are empty. The
 * single instance is created eagerly. Its layout helper returns wrap-content params that do not
 * depend on the cached size.
 */
package com.prilelio.v20240815.utils;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class DisplayUtils {
    private static final String TAG = "DisplayUtils";
    /**
     * Null until getCurrentScreenParams has run, so read it only after getInstance(Activity) or a
     * direct measurement.
     */
    public static Integer screenWidth;
    public static Integer screenHeight;
    private static Integer exitDialogWidth;
    private static Integer exitDialogHeight;
    private static DisplayUtils instance = new DisplayUtils();
    private DisplayUtils() {

    }

    public static DisplayUtils getInstance(Activity context) {
        // Measures only while both sizes are null. A later rotation does not refresh them unless
        // getCurrentScreenParams is called directly.
        if (screenWidth == null && screenHeight == null) {
            getCurrentScreenParams(context);
        }
        return instance;
    }

    public static void getCurrentScreenParams(Activity context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = context
                .getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        // Fills dm with the default display's width and height in pixels.
        display.getMetrics(dm);
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;
        Log.d(TAG, "setCurrentScreenParams: " + screenHeight);
        Log.d(TAG, "setCurrentScreenParams: " + screenWidth);
    }

    public ViewGroup.LayoutParams getLayoutParamsByScreenParams() {
        // Both dimensions are WRAP_CONTENT, so the cached screen size has no effect on the result.
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void showViewOnCenter(View view) {
    }

}
