/*
 * Exposes login, upload and pay to page JavaScript through @JavascriptInterface methods on one
 * eagerly created instance. Each method forwards straight to the matching SMXZSDK static call.
 */
package com.prilelio.v20240815.utils;

import android.webkit.JavascriptInterface;

import com.prilelio.v20240815.sdk.SMXZSDK;

public class JavaScriptUtils {
    private static final String TAG = "JavaScriptUtils: ";
    private static JavaScriptUtils instance = new JavaScriptUtils();
    private JavaScriptUtils() {

    }
    public static JavaScriptUtils getInstance() {
        return instance;
    }

    @JavascriptInterface
    public void login() {
        SMXZSDK.login();
    }

    /**
     * param is passed on unchanged. WebView calls these methods on a background thread, not the UI
     * thread.
     */
    @JavascriptInterface
    public void upload(String param) {
        SMXZSDK.upload(param);
    }
    @JavascriptInterface
    public void pay(String param) {
        SMXZSDK.pay(param);
    }
}
