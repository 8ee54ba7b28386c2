/*
 * Chrome client for the game web view. It copies page load progress onto a progress bar. It
 * answers the page's file-input requests by opening the system chooser from the hosting activity.
 * The chooser's callback is stored on the HTML5WebView before that activity starts, so the later
 * result can be delivered to it. The request is tagged with FileUploadCode so the result can be
 * matched to it.
 */
package com.prilelio.v20240815.listen;

import android.app.Activity;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.prilelio.v20240815.enums.ActivityResultCode;
import com.prilelio.v20240815.handler.MyHandler;
import com.prilelio.v20240815.webview.HTML5WebView;

public class MyWebChromClient extends WebChromeClient {
    private final ProgressBar progressBar;
    private final HTML5WebView html5WebView;

    public MyWebChromClient(ProgressBar progressBar, HTML5WebView html5WebView, MyHandler handler) {
        this.progressBar = progressBar;
        this.html5WebView = html5WebView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // WebView reports progress from 0 to 100, which matches the bar's default range.
        progressBar.setProgress(newProgress);
    }

    /**
     * The chosen files come back through MainActivity.onActivityResult.
     */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        // The callback must be stored before the chooser starts. The view's context must be an
        // Activity, because the next line casts it.
        html5WebView.setValueCallback(filePathCallback);
        ((Activity) html5WebView.getContext()).startActivityForResult(fileChooserParams.createIntent(),
                ActivityResultCode.FileUploadCode.intValue());
        // Returning true tells WebView that this client will invoke filePathCallback later.
        return true;
    }
}
