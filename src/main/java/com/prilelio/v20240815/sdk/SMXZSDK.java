/*
 * Registers one listener with the channel SDK in init, then forwards login, role report and pay
 * calls from the page onto the UI thread. init must run first, because it stores the activity that
 * the other calls use. Each SDK result is handed to the main handler. A successful login also
 * reveals the game view through MainActivity.self.
 */
package com.prilelio.v20240815.sdk;

import android.app.Activity;

import com.bstsdk.usrcck.BstSDKManager;
import com.prilelio.v20240815.MainActivity;
import com.prilelio.v20240815.handler.MyHandler;
import com.prilelio.v20240815.utils.OkhttpUtils;

import java.util.Map;

/**
 * Joins the page's bridge (JavaScriptUtils) to the channel SDK; each result goes back to the page
 * through the main handler as what = type, arg1 = 11, obj = data.
 */
public class SMXZSDK {
    /**
     * Sent as Message.what so the handler can tell a login result (1) from a pay result (2).
     */
    public static final int LOGIN = 1;
    public static final int PAY = 2;
    private static Activity activity;

    public static void init(Activity act) {
        activity = act;
        BstSDKManager.getInstance().init(act, new BstSDKManager.SDKListener() {
            @Override
            public void onLoginResult(boolean success, Map<String, Object> data) {
                toPage(LOGIN, data);
                // Only a successful login reveals the game; a failed one still reaches the page.
                if (success) {
                    MainActivity.self.showWebViewAfterLogin();
                }
            }

            @Override
            public void onPayResult(boolean success, Map<String, Object> data) {
                toPage(PAY, data);
            }
        });
    }

    //页面的调用不在UI线程, SDK调用都放到UI线程
    public static void login() {
        activity.runOnUiThread(() -> BstSDKManager.getInstance().login(activity));
    }

    public static void upload(String param) {
        activity.runOnUiThread(() -> BstSDKManager.getInstance().roleReport(toMap(param)));
    }

    public static void pay(String param) {
        activity.runOnUiThread(() -> BstSDKManager.getInstance().pay(activity, toMap(param)));
    }

    private static Map<String, Object> toMap(String json) {
        // Gson with a raw Map.class turns JSON objects into maps and numbers into Double, so a
        // level of 3 arrives as 3.0, as SMXZSDKTest checks.
        return OkhttpUtils.gson.fromJson(json, Map.class);
    }

    private static void toPage(int type, Map<String, Object> data) {
        // arg2 is fixed at 0. A handler must already exist when a result arrives, since
        // MyHandler.self is read here.
        MyHandler.self.obtainMessage(type, 11, 0, data).sendToTarget();
    }
}
