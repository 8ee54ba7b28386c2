/*
 * Records the pay page's load progress in a static field rather than drawing it.
 */
package com.prilelio.v20240815.listen;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class PayWebChromClient extends WebChromeClient {
    /**
     * The pay page's progress, read by PayWebView.refreshDrawableState.
     */
    public static int loadProgress = 0;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // The field is static, so one value is shared by every reader and stays until a page
        // reports progress again.
        loadProgress = newProgress;
    }
}
