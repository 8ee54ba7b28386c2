/*
 * When the game page finishes loading, hides the progress bar and foreground image, reveals the
 * web view, and posts a message to the handler so its callback can react to the finished load.
 */
package com.prilelio.v20240815.listen;

import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prilelio.v20240815.handler.MyHandler;
import com.prilelio.v20240815.webview.HTML5WebView;

public class MyWebViewClient extends WebViewClient {
    private final ProgressBar progressBar;
    private final ImageView imageView;
    private final HTML5WebView html5WebView;
    private final MyHandler handler;

    public MyWebViewClient(ProgressBar progressBar, ImageView imageView, TextView versionInfo,
                           HTML5WebView html5WebView, MyHandler handler) {
        this.progressBar = progressBar;
        this.imageView = imageView;
        this.html5WebView = html5WebView;
        this.handler = handler;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        //加载完成: 去掉进度条和前景图, 显示游戏
        progressBar.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
        html5WebView.showWebViewOnFinish();
        // obtainMessage binds the message to this handler, so sendToTarget delivers it there. arg1
        // 10 marks a finished load, apart from the 11 that SMXZSDK uses for SDK results.
        Message msg = handler.obtainMessage();
        msg.arg1 = 10;
        msg.sendToTarget();
    }
}
