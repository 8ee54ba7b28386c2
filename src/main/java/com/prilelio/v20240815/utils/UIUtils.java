/*
 * Reads screen sizes in pixels: width from the resource display metrics, height from the display's
 * real metrics.
 */
package com.prilelio.v20240815.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class UIUtils {
    public static int getScreenWidthInPx(Context context) {
        // Resource metrics describe the app's usable area, which can be smaller than the full
        // display.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The display's full height, system bars included.
     */
    public static int getRealHeight(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // getRealMetrics fills dm in place with the display's unclipped size.
        windowManager.getDefaultDisplay().getRealMetrics(dm);
        return dm.heightPixels;
    }
}
