/*
 * Application class that extends BstApp and forwards each process-level lifecycle callback,
 * including configuration, trim-memory and low-memory events, to the BstSDKManager singleton,
 * always after the superclass handler has run.
 */
package com.prilelio.v20240815;

import android.content.Context;
import android.content.res.Configuration;

import com.bstsdk.usrcck.BstApp;
import com.bstsdk.usrcck.BstSDKManager;

public class App extends BstApp {
    @Override
    public void onCreate() {
        super.onCreate();
        BstSDKManager.getInstance().onAppCreate(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        BstSDKManager.getInstance().onConfigurationChanged(this, newConfig);

    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        BstSDKManager.getInstance().onTerminate(this);

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Android calls attachBaseContext before onCreate, so the SDK receives the base context
        // before onAppCreate.
        BstSDKManager.getInstance().attachBaseContext(this, base);

    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        BstSDKManager.getInstance().onTrimMemory(this, level);

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        BstSDKManager.getInstance().onLowMemory(this);

    }

}
