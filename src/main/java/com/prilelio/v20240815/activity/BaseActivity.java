/*
 * Shared base for the app's full-screen activities. onCreate removes the title and action bar,
 * makes the window full screen, warns when no network is available and builds the main-thread
 * handler. A subclass then sets its layout and calls initWebView, which passes that handler to a
 * new HTML5WebView. Messages posted to the handler either mark the game as loaded or forward
 * callback data into the web view. The web view and an optional exit broadcast receiver,
 * registered through RegListener, are both released in onDestroy.
 */
package com.prilelio.v20240815.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import com.prilelio.v20240815.cb.BaseCallBack;
import com.prilelio.v20240815.handler.MyHandler;
import com.prilelio.v20240815.utils.BackEndUtils;
import com.prilelio.v20240815.utils.LogUtils;
import com.prilelio.v20240815.utils.NetManager;
import com.prilelio.v20240815.utils.StatusBarUtil;
import com.prilelio.v20240815.webview.HTML5WebView;

import java.util.Map;

public abstract class BaseActivity extends Activity {

    /**
     * Static, so a single load flag is shared by every BaseActivity instance; the handler sets it
     * when a message with arg1 equal to 10 arrives.
     */
    protected static Boolean finishLoad = false;
    protected String loginGameUrl;
    /**
     * Created at construction time with the activity itself as its argument, before onCreate runs.
     */
    private NetManager netManager = new NetManager(this);
    protected HTML5WebView webView;
    protected MyHandler mMainHandler;

    protected AudioManager mAudioManager;
    protected AudioManager.OnAudioFocusChangeListener listener;



    //初始化与游戏相关
    protected  void getRemoteGameUrl() {
        BackEndUtils.getInstance().getAppInfo(new BaseCallBack() {
            @Override
            public void cbSuccess(Map<String, Object> data) {
                System.out.println("");
            }

            @Override
            public void cbFail() {

            }
        });
    };
    //初始化与游戏相关
    protected void initWebView() {
        // From Android P a WebView data directory cannot be shared by two processes. When this
        // activity runs in a process whose name differs from the package name, the directory gets
        // that process name as a suffix, and this has to happen before the first WebView is built
        // in that process.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            String packageName = getPackageName();
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        // mMainHandler must already exist here, so this call belongs after BaseActivity.onCreate,
        // which runs initHandler.
        webView = new HTML5WebView(this,loginGameUrl,this.mMainHandler);
    }
    //handler初始化
    protected void initHandler() {
        mMainHandler = new MyHandler(
                getMainLooper(),
                new Handler.Callback() {
                    public boolean handleMessage(Message msg) {
                        // msg.arg1 picks the action and msg.what is passed on as the callback
                        // type: arg1 10 sets finishLoad, arg1 11 sends what and obj to BuildCBData
                        // when a web view exists, and any other value is ignored. For example,
                        // what 3 with arg1 11 calls BuildCBData(3, obj).
                        int cbType = msg.what;
                        int msgType = msg.arg1;

                        Object msgObj = msg.obj;
                        switch (msgType) {
                            case 10:
                                BaseActivity.finishLoad = true;
                                break;
                            case 11:
                                if(BaseActivity.this.webView != null) {
                                    BaseActivity.this.webView.BuildCBData(cbType, msgObj);
                                }
                                break;
                        }

                        // Under the Handler.Callback contract, returning false leaves the message
                        // for the handler's own handleMessage as well.
                        return false;
                    }
                });
    }

    public void showWebViewAfterLogin(){
        // Posted to the UI thread so callers on any thread may use it; when there is no web view
        // yet, only an error is logged.
        runOnUiThread(()->{
            if (webView != null){
                webView.showWebViewOnFinish();
            }else{
                LogUtils.error("webview", "current webview is null");
            }

        });
    }

    //网络连接检查
    private void netWorkStatusCheck() {
        // The dialog appears only when both NetManager checks report no connection.
        if (!netManager.isOpenNetwork() && !netManager.isOpenWifi()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("没有可用的网络");
            builder.setMessage("是否对网络进行设置?");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        Intent intent;
                        // Build.VERSION.SDK is a string and is parsed here. Above API 10 the
                        // wireless settings action is used; otherwise the settings screen is named
                        // by its component. A failure to start either one is caught and printed.
                        if (Integer.valueOf(Build.VERSION.SDK) > 10) {
                            intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
                        } else {
                            intent = new Intent();
                            ComponentName comp = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
                            intent.setComponent(comp);
                            intent.setAction(Intent.ACTION_VIEW);
                        }
                        BaseActivity.this.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Declining leaves the app by finishing the activity.
                    BaseActivity.this.finish();
                }
            });
            builder.show();
        }
    }

    public void setContentView(int resId) {
        super.setContentView(resId);
        // The AudioManager is fetched whenever a layout is set, so any subclass that calls
        // setContentView gets mAudioManager filled.
        this.mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before any content is set, which holds because the
        // subclasses shown call setContentView only after this method returns.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Each setSystemUiVisibility call replaces the previous value, so only the last one,
        // SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION, stays in effect.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        StatusBarUtil.setTransparent(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        netWorkStatusCheck();

        initHandler();

    }


    protected void onRestart() {
        super.onRestart();
    }

    protected void onDestroy() {
        super.onDestroy();

        if (this.webView != null) {
            // Either reference may be null here: FirstInstallActivity builds no web view, and
            // RegListener may never have been called.
            this.webView.destory();
        }
        if (exitReceiver != null) {
            unregisterReceiver(exitReceiver);
        }

    }


     class ExitListenerReceiver extends BroadcastReceiver {

        ExitListenerReceiver() {
        }

        /**
         * Finishes the activity that registered it: the delivered context need not be that
         * Activity (Robolectric hands in its ContextImpl).
         */
        public void onReceive(Context context, Intent intent) {
            BaseActivity.this.finish();
        }
    }


    private ExitListenerReceiver exitReceiver;

    public void RegListener() {
        // A repeated call replaces the receiver; onDestroy unregisters the last one.
        if (exitReceiver != null) {
            unregisterReceiver(exitReceiver);
        }
        exitReceiver = new ExitListenerReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // The action is the package name followed by .ExitListenerReceiver; for a package a.b, a
        // broadcast with action a.b.ExitListenerReceiver finishes this activity.
        intentFilter.addAction(getPackageName() + ".ExitListenerReceiver");
        // From Android 14 a receiver for other than system broadcasts must say whether it is exported.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(exitReceiver, intentFilter, RECEIVER_EXPORTED);
        } else {
            registerReceiver(exitReceiver, intentFilter);
        }
    }

    protected void onPause() {
        super.onPause();
    }

    protected void onStop() {
        super.onStop();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item finishes the activity, and the event is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public void reloadH5() {
        // Null-checked reload, so it can be called before initWebView has run.
        if (this.webView != null) {
            this.webView.reload();
        }
    }
}
