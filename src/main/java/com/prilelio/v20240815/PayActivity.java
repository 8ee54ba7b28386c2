/*
 * Shows a payment page: onCreate records the instance in the static self field, sets the pay_web
 * layout found by name, then lays a full-screen PayWebView over it and loads the URL passed in the
 * intent's url extra.
 */
package com.prilelio.v20240815;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.prilelio.v20240815.contant.Constants;
import com.prilelio.v20240815.utils.ResUtils;
import com.prilelio.v20240815.webview.PayWebView;

public class PayActivity extends Activity {
    public static PayActivity self = null;
    PayWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        self = this;
        Intent intent = getIntent();
        this.setContentView(ResUtils.getElementByName(this,"pay_web","layout"));

        String url = intent.getStringExtra("url");
        webView = new PayWebView(this);
        addContentView(webView, Constants.COVER_SCREEN_PARAMS);
        webView.setVisibility(View.VISIBLE);
        // Settings are applied before loadUrl so the first load already uses them.
        webView.buildWebSetting();
        webView.loadUrl(url);
    }


}
