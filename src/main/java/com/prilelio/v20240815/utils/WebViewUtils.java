/*
 * Static WebView helpers for a game page: a remembered current view, a cache-busting game URL, and
 * a method that turns on JavaScript, DOM storage, database and file access and default caching.
 * The settings method also exposes the JavaScriptUtils singleton to page scripts as Android. It
 * installs a chrome client that shows page alerts as native dialogs. initWebView only stores its
 * view, while the settings method works on whichever view it is given.
 */
package com.prilelio.v20240815.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewUtils {
    private final static String staticPath = "static";
    private final static String cachePathName = "cachePathName";
    private static int version = Build.VERSION.SDK_INT;//获取手机版本号
    private static WebViewUtils instance = new WebViewUtils();
    private WebViewUtils() {
    }

    public static WebViewUtils getInstance() {
        return instance;
    }

    public static void initWebView(WebView webView, Context context) {
        // A later call replaces the stored view; the context is not kept.
        currentWebView = webView;
    }

    private static WebView currentWebView = null;

    private static String getGameUrl() {
        // The current time in milliseconds is appended as v, so each call yields a different URL
        // and caches cannot serve an older copy.
        String gameUrl = "https://cdn.game.example/h5/index_android.html" + "?v=" + System.currentTimeMillis();
        Log.d("gameUrl", "getGameUrl: " + gameUrl);
        return gameUrl;
    }

    public static void initWebViewCacheSettings(Context ctx, WebView webView) {
        // A null view gets no settings, no JavaScript bridge and no chrome client.
        if(webView == null){
            return;
        }
        WebSettings webSettings = webView.getSettings();

        //启用JavaScript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        //设置允许加载本地文件html  file协议
        webSettings.setAllowFileAccess(true);

        //设置页面支持缩放，设置为true Zoom Controls后有效
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setDatabaseEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);

        webSettings.setBuiltInZoomControls(false);

        //缓存模式
        //根据cache-control决定是否从网络上取数据。
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        //设置支持使用localStorage
        webSettings.setDomStorageEnabled(true);
        //设置允许JS弹窗
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);


        // Page scripts reach the JavaScriptUtils object as window.Android; from API 17 on, only
        // its @JavascriptInterface methods are visible.
        webView.addJavascriptInterface(JavaScriptUtils.getInstance(),"Android");

        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // ctx has to be an Activity context, since an AlertDialog needs a window to attach
                // to.
                AlertDialog.Builder b = new AlertDialog.Builder(ctx);
                b.setTitle("温馨提示!");
                b.setMessage(message);
                b.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirming releases the page's blocked alert() call. With
                        // setCancelable(false), this button is the only way to close the dialog.
                        result.confirm();
                    }
                });
                b.setCancelable(false);
                b.create().show();
                // Returning true stops WebView from showing its own alert dialog.
                return true;
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }
        });
        webSettings.setDefaultTextEncodingName("UTF-8");
    }


    public static WebView getCurrentWebView() {
        return currentWebView;
    }
}
