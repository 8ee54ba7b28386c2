/*
 * Hosts the game page in an HTML5WebView and forwards activity lifecycle, permission,
 * activity-result, new-intent and back events to the BstSDKManager singleton. onCreate runs in a
 * fixed order: BaseActivity sets up the window and the message handler, then the layout is set,
 * the static references are filled, the game URL is set and the web view is built with that
 * handler, and finally SMXZSDK is initialised. When the page opens a file chooser,
 * onActivityResult passes the chosen URIs to the callback the web view holds. The web view's
 * visibility follows the activity's resume and stop events.
 */
package com.prilelio.v20240815;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;

import com.bstsdk.usrcck.BstSDKManager;
import com.jalnonix.smxz.R;
import com.prilelio.v20240815.activity.BaseActivity;
import com.prilelio.v20240815.enums.ActivityResultCode;
import com.prilelio.v20240815.sdk.SMXZSDK;
import com.prilelio.v20240815.utils.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class MainActivity extends BaseActivity {

    /**
     * Static handles set in onCreate to the current instance, so code without a reference can
     * reach the most recently created MainActivity as an Activity, a Context or its own type.
     */
    public static Activity activity = null  ;
    public static Context context = null;

    public static MainActivity self = null;


    /**
     * Expects onCreate to have built webView first.
     */
    public void reLoadWebView() {
        webView.reload();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // BaseActivity.onCreate runs first: it hides the title and sets window flags, which must
        // precede setContentView, and it creates mMainHandler, which initWebView passes to the web
        // view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        //绑定容器和layout
        attachSelfAndLayout();
        initWebViewByGameUrl();
        SMXZSDK.init(this);
    }

    //对自己和容器的附加动作
    private void attachSelfAndLayout() {
        context = this;
        activity = this;
        self = this;
    }



    //初始化webview
    private void initWebViewByGameUrl() {
        // The current time in milliseconds goes into the query string, so each launch requests a
        // different URL.
        loginGameUrl = "https://game-cdn.example/xkm_cq/index_alq_android.html?v=" + System.currentTimeMillis();
        if (loginGameUrl != null) {
            initWebView();
        }else {
            //读取远程游戏地址
            getRemoteGameUrl();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        BstSDKManager.getInstance().onStart();

    }
    @Override
    protected void onRestart() {
        super.onRestart();
        BstSDKManager.getInstance().onRestart();

    }
    @Override
    protected void onResume() {
        super.onResume();
        BstSDKManager.getInstance().onResume();

        // The web view's visibility flag follows the activity: it is set true here and false in
        // onStop.
        webView.updateVisiable(true);
    }
    @Override
    protected void onPause() {
        super.onPause();
        BstSDKManager.getInstance().onPause();


    }
    @Override
    protected void onStop() {
        super.onStop();
        BstSDKManager.getInstance().onStop();
        webView.updateVisiable(false);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        BstSDKManager.getInstance().onActivityConfigurationChanged(newConfig);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        BstSDKManager.getInstance().onWindowFocusChanged(hasFocus);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        BstSDKManager.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        BstSDKManager.getInstance().onDestroy();


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        BstSDKManager.getInstance().onActivityResult(requestCode, resultCode, data);

        // Only a file-chooser result that the user confirmed reaches the web page; a cancelled
        // chooser or a different request code leaves the pending callback untouched.
        if (requestCode == ActivityResultCode.FileUploadCode.intValue() && resultCode == RESULT_OK) {
            // The web view holds a ValueCallback while its file chooser is open; without one the
            // selection has nowhere to go.
            if (webView.getValueCallback() != null){

                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                // Several picked files arrive in ClipData and fill the array in order; a single
                // data string, when present, replaces the array with that one URI. Example: three
                // files in ClipData and no data string give three URIs, while a data string gives
                // exactly one.
                Uri[] results = new Uri[clipData != null ? clipData.getItemCount() : 0];
                if (clipData != null) {
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        results[i] = clipData.getItemAt(i).getUri();
                    }
                }
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }

                // Only the first URI is turned into a file path.
                String path = FileUtils.getFilePathByUri_BELOWAPI11( MainActivity.this, results[0]);
                // Without a path the empty name fails to open below, like a missing file.
                File f = new File(path == null ? "" : path);
                // The buffer is sized from the file's length at this moment, and each chunk of up
                // to 2048 bytes is copied in at the running offset.
                byte[] buffer = new byte[(int) f.length()];
                FileInputStream inputStream = null;
                try {
                    inputStream = new FileInputStream(f);
                    int off = 0;
                    int len = -1;
                    byte[] chunk = new byte[2048];
                    while ((len = inputStream.read(chunk)) != -1) {
                        System.arraycopy(chunk, 0, buffer, off, len);
                        off += len;
                    }
                } catch (FileNotFoundException e) {
                    // An unreadable file is only logged; the callback below still gets the URIs.
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                webView.getValueCallback().onReceiveValue(results);
            }
        }
    }

    @Override
    protected  void  onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        BstSDKManager.getInstance().onNewIntent(intent);

    }
    @Override
    public void onBackPressed() {
        // super is not called, so Activity's default back action of finishing does not run here;
        // the SDK alone handles the key.
        BstSDKManager.getInstance().onBackPressed();
    }
}
