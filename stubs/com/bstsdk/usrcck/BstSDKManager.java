// Stand-in for the channel SDK (sign-in, billing, role report), which can't be had here. It does
// no network and writes no files: login answers a guest account it makes up, pay answers unpaid
// unless a test has called setPaid(true), and the role report is only kept. The lifecycle
// callbacks do nothing.
package com.bstsdk.usrcck;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class BstSDKManager {
    public interface SDKListener {
        void onLoginResult(boolean success, Map<String, Object> data);

        void onPayResult(boolean success, Map<String, Object> data);
    }

    private static final BstSDKManager instance = new BstSDKManager();
    private SDKListener listener;
    private boolean paid = false;
    private Map<String, Object> roleData;

    public static BstSDKManager getInstance() {
        return instance;
    }

    public void init(Activity activity, SDKListener listener) {
        this.listener = listener;
    }

    public void login(Activity activity) {
        Map<String, Object> data = new HashMap<>();
        data.put("success", true);
        data.put("userId", "guest_" + UUID.randomUUID().toString().replace("-", ""));
        listener.onLoginResult(true, data);
    }

    public void pay(Activity activity, Map<String, Object> order) {
        Map<String, Object> data = new HashMap<>();
        data.put("success", paid);
        data.put("orderId", order.get("orderId"));
        listener.onPayResult(paid, data);
    }

    /** Only a test's own call sets this; otherwise every payment answers unpaid. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void roleReport(Map<String, Object> role) {
        roleData = role;
    }

    public Map<String, Object> getRoleData() {
        return roleData;
    }

    public void onAppCreate(Application application) {
    }

    public void onConfigurationChanged(Application application, Configuration newConfig) {
    }

    public void onTerminate(Application application) {
    }

    public void attachBaseContext(Application application, Context base) {
    }

    public void onTrimMemory(Application application, int level) {
    }

    public void onLowMemory(Application application) {
    }

    public void onStart() {
    }

    public void onRestart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onActivityConfigurationChanged(Configuration newConfig) {
    }

    public void onWindowFocusChanged(boolean hasFocus) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onBackPressed() {
    }
}
