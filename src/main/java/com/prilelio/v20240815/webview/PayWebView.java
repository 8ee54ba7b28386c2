/*
 * A WebView for a payment page that closes PayActivity instead of navigating back, and closes it
 * on its own once loading is complete. The constructor installs its view and chrome clients, while
 * buildWebSetting applies settings only when called. The static type, shared by all instances,
 * sets how many drawable-state refreshes are ignored before the load progress is checked.
 */
package com.prilelio.v20240815.webview;

import android.content.Context;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.prilelio.v20240815.PayActivity;
import com.prilelio.v20240815.listen.PayWebChromClient;
import com.prilelio.v20240815.listen.PayWebViewClient;

import java.util.concurrent.atomic.AtomicInteger;

public class PayWebView extends WebView {
    public static Integer type = 10;
    private PayWebViewClient payWebViewClient = null;
    private PayWebChromClient payWebChromClient = null;
    /**
     * Per-instance count of ignored refreshes; it stops growing once it reaches the threshold.
     */
    private AtomicInteger count = new AtomicInteger(0);

    public PayWebView(Context context) {
        super(context);
        payWebViewClient = new PayWebViewClient();
        payWebChromClient = new PayWebChromClient();
        this.setWebViewClient(payWebViewClient);
        this.setWebChromeClient(payWebChromClient);
    }
    public final void buildWebSetting(){
        WebSettings webSettings = this.getSettings();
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

        //排版适应屏幕
        webSettings.setBuiltInZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);


        //缓存模式
        //根据cache-control决定是否从网络上取数据。
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        //设置支持使用localStorage
        webSettings.setDomStorageEnabled(true);
        //设置允许JS弹窗
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setDomStorageEnabled(true);
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void goBack() {
        // Back navigation inside the page is replaced by finishing PayActivity.self, which must be
        // set.
        PayActivity.self.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            PayActivity.self.finish();
        }
        // Back returns true, so WebView does not also handle the key.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    public void refreshDrawableState() {
        super.refreshDrawableState();
        // With type 10, the first two refreshes only raise count to 2; from the third on,
        // PayActivity closes once PayWebChromClient.loadProgress is 100. Type 11 waits through
        // three refreshes, and any other type never closes.
        if(type == 10) {
            if (count.get() < 2) {
                count.getAndAdd(1);
            } else {
                if (PayWebChromClient.loadProgress == 100) {
                    PayActivity.self.finish();
                }
            }
        } else if(type == 11){
             if(count.get() < 3){
                count.getAndAdd(1);
            } else {
                if(PayWebChromClient.loadProgress == 100){
                    PayActivity.self.finish();
                }
            }
        }
    }
}
