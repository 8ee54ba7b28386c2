package com.prilelio.v20240815.handler;

import android.os.Handler;
import android.os.Looper;

public class MyHandler extends Handler {
    /**
     * The latest handler made, for callers without an activity (SMXZSDK).
     */
    public static MyHandler self = null;

    public MyHandler(Looper looper, Callback callback) {
        super(looper, callback);
        // Each new handler replaces self, so an older one stops getting SDK results.
        self = this;
    }
}
