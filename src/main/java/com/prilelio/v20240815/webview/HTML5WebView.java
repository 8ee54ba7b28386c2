/*
 * Builds a WebView that places itself in the hosting Activity's layout and loads the game page
 * during construction. init finds the root, content frame, progress bar, foreground image and
 * version label by resource name, then positions the label. It then creates the view and chrome
 * clients around those views and the handler, applies settings, attaches itself to the content
 * frame and loads the URL. Native code talks to the page through androidToJs, which turns a
 * function name and a value into a javascript: URL carrying JSON text. A static self field and a
 * getter for the root layout let other classes reach the view.
 */
package com.prilelio.v20240815.webview;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.prilelio.v20240815.MainActivity;
import com.prilelio.v20240815.contant.Constants;
import com.prilelio.v20240815.handler.MyHandler;
import com.prilelio.v20240815.listen.MyWebChromClient;
import com.prilelio.v20240815.listen.MyWebViewClient;
import com.prilelio.v20240815.utils.AlertUtils;
import com.prilelio.v20240815.utils.JavaScriptUtils;
import com.prilelio.v20240815.utils.LogUtils;
import com.prilelio.v20240815.utils.ResUtils;
import com.prilelio.v20240815.utils.UIUtils;

import java.util.HashMap;
import java.util.Map;

public class HTML5WebView extends WebView {
    static final String TAG = "HTML5WebView";
    /**
     * Set only by the two constructors without an AttributeSet, so it points at the latest of
     * those instances.
     */
    public static HTML5WebView self = null;
    private Context mContext;
    private MyWebChromClient mWebChromeClient;
    private MyWebViewClient mWebViewClient;
    private View mCustomView;
    private FrameLayout mCustomViewContainer;
    private FrameLayout mContentView;
    public RelativeLayout rootLayout;
    private RelativeLayout mLayout;
    private ProgressBar progressBar;
    public ImageView imageView;
    public TextView versionInfo;
    /**
     * Only the constructor that takes a MyHandler sets this. androidToJs posts through it, so
     * other instances cannot send calls to the page.
     */
    private MyHandler mHandler;

    private Gson gson = new Gson();
    private ValueCallback<Uri[]> valueCallback;

    public HTML5WebView(Context context,String gameUrl) {
        super(context);
        self = this;
        init(context,gameUrl);
    }

    public HTML5WebView(Context context, String gameUrl, AttributeSet attrs) {
        super(context, attrs);
        init(context,gameUrl);
    }

    public HTML5WebView(Context context, String gameUrl, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context,gameUrl);
    }
    public HTML5WebView(Context context, String gameUrl, MyHandler handler) {
        super(context);
        self = this;
        mHandler = handler;
        init(context,gameUrl);
    }
    /**
     * context must be an Activity that holds the rootLayout view. Otherwise the cast or a lookup
     * throws, the exception is only printed and the page is never loaded.
     */
    private void init(Context context,String gameUrl) {
        try {
            mContext = context;
            Activity a = (Activity) context;

            mLayout = new RelativeLayout(context);

            rootLayout = a.findViewById(ResUtils.getElementByName(mContext,"rootLayout","id"));
            findTipImageAndInfo(context);
            mContentView = rootLayout.findViewById(ResUtils.getElementByName(mContext, "main_content", "id"));
            progressBar = rootLayout.findViewById(ResUtils.getElementByName(mContext, "progressBar", "id"));
            imageView = rootLayout.findViewById(ResUtils.getElementByName(mContext, "foregroundImg", "id"));
            imageView.setFitsSystemWindows(true);

            versionInfo = rootLayout.findViewById(ResUtils.getElementByName(mContext, "versionInfo", "id"));
            versionInfo.setText("1.0.4");
            // Places the label 200 px in from the right and bottom edges; for example, a 1080 by
            // 2340 screen gives x=880 and y=2140.
            versionInfo.setX(UIUtils.getScreenWidthInPx(mContext) - 200);
            versionInfo.setY(UIUtils.getRealHeight(mContext) - 200);

            // The clients are built only after progressBar, imageView and versionInfo are looked
            // up, because they receive those views; built earlier, they would get nulls.
            initListen();
            this.setWebChromeClient(mWebChromeClient);
            this.setWebViewClient(mWebViewClient);

            buildWebSetting();

            mContentView.addView(this, Constants.COVER_SCREEN_PARAMS);
            LogUtils.info(TAG,"gameUrl:" + gameUrl);
            this.loadUrl(gameUrl);

        } catch (Exception e){
            e.printStackTrace();
        }
    }
    public final void buildWebSetting() {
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

        //根据cache-control决定是否从网络上取数据。
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        //设置支持使用localStorage
        webSettings.setDomStorageEnabled(true);
        //设置允许JS弹窗
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);


        // Page scripts call JavaScriptUtils methods as window.Android.
        this.addJavascriptInterface(JavaScriptUtils.getInstance(),"Android");

        webSettings.setDomStorageEnabled(true);

        this.setClickable(true);
        this.setContextClickable(true);
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println();
            }
        });
    }

    private void initListen(){
        mWebViewClient = new MyWebViewClient(progressBar, imageView, versionInfo, this, mHandler);
        mWebChromeClient = new MyWebChromClient(progressBar, this, mHandler);
    }

    public void showWebViewOnFinish(){
        mContentView.setVisibility(View.VISIBLE);
    }

    public RelativeLayout getRootLayout(){
        return rootLayout;
    }

    public RelativeLayout getLayout(){
        return mLayout;
    }

    public boolean inCustomView() {
        return (mCustomView != null);
    }

    public void hideCustomView() {
        mWebChromeClient.onHideCustomView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back starts the exit prompt for MainActivity.self, yet the event still goes on to the
        // default WebView handling below.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            AlertUtils.gameExit(MainActivity.self);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean callOnClick() {
        return super.callOnClick();
    }

    /**
     * data rules
     * 1. type
     * 2. data
     */
    public void BuildCBData(Object type, Object data) {
        Map resultData = new HashMap();

        resultData.put("type",type);
        resultData.put("data",data);

        androidToJs("YFgameSDK.AndroidToJS",resultData);
    }

    public void updateVisiable(Boolean param){
        // A null param throws on unboxing.
        if(param){
            androidToJs("updateViewVisibility","visible");
        } else {
            androidToJs("updateViewVisibility","unvisible");
        }
    }

    public void sendIp(String ip){
        androidToJs("getIp",ip);
    }
    /**
     * Here type is the name of the page function itself; for example, ("getIp", "x") runs getIp
     * with the JSON text of "x".
     */
    public void BuildCBData(String type, Object data) {
        androidToJs(type,data);
    }

    /**
     * Builds a javascript: URL that calls the named global function with one single-quoted
     * argument holding gson's JSON text. A String such as visible arrives as the text "visible",
     * quotes included, and a map arrives as an object-literal string. With null data the function
     * is called with no argument.
     */
    public void androidToJs(String type, Object data) {
        String js;

        if(data != null){
            // Backslashes are doubled so that the JS string literal holds the JSON text unchanged.
            js = "javascript:"+type+"('"+gson.toJson(data).replace("\\", "\\\\")+"')";
        } else {
            js = "javascript:"+type+"()";
        }
        Log.d(TAG, "androidToJs: run: " + js);
        // loadUrl must run on the UI thread. The call is queued with runOnUiThread and then posted
        // through mHandler, so it runs later rather than inside the caller.
        MainActivity.self.runOnUiThread(()->{
            mHandler.post(()->loadUrl(js));
        });
    }

    /**
     * Only drops references to the clients, layouts, progress bar, handler and Gson; androidToJs
     * or hideCustomView called afterwards fail on the null fields.
     */
    public void destory(){
        if(mWebChromeClient != null){
            mWebChromeClient = null;
        }

        if(mWebViewClient != null){
            mWebViewClient = null;
        }

        if(mContentView != null){
            mContentView = null;
        }

        if(rootLayout != null){
            rootLayout = null;
        }

        if(mLayout != null){
            mLayout = null;
        }

        if(progressBar != null){
            progressBar = null;
        }

        if(mHandler != null){
            mHandler = null;
        }

        if(gson != null){
            gson = null;
        }
    }

    private void findTipImageAndInfo(Context mContext) {

    }

    @Override
    public void goBack() {
        super.goBack();
    }

    public ValueCallback<Uri[]> getValueCallback() {
        return valueCallback;
    }

    public void setValueCallback(ValueCallback<Uri[]> valueCallback) {
        this.valueCallback = valueCallback;
    }

}
