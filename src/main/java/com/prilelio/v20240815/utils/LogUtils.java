/*
 * Thin wrappers over android.util.Log that pass the tag and message straight to the info and error
 * levels.
 */
package com.prilelio.v20240815.utils;

import android.util.Log;

public class LogUtils {
    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
