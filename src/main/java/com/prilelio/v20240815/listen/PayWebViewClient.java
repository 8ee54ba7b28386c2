package com.prilelio.v20240815.listen;

import android.webkit.WebViewClient;

/**
 * Keeps the pay page's links inside PayWebView.
 */
public class PayWebViewClient extends WebViewClient {
}
