/*
 * Launch screen shown before the game. It sets the shared main layout, and when NetManager reports
 * a network it fades the root view with an animation, waits a further delay, starts MainActivity
 * and finishes itself. Otherwise it offers a dialog that opens the network settings. initWebView
 * is overridden with an empty body, so no web view is built here. A First flag in the
 * package-named preferences is set to false when the hand-off happens.
 */
package com.prilelio.v20240815.activity;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.jalnonix.smxz.R;
import com.prilelio.v20240815.MainActivity;
import com.prilelio.v20240815.utils.NetManager;

/**
 * @Description: 第一安装
 */
public class FirstInstallActivity extends BaseActivity {
    private Context context;  // 上下文
    private View view;    // 视图

    /**
     * Delay in milliseconds between the end of the animation and the switch to MainActivity.
     */
    private static int TIME = 1000; // 持续时间
    private NetManager netManager;
    private Animation animation;   //动画
    private SharedPreferences shared;
    private boolean first;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        netManager = new NetManager(this);
        // Preferences file named after the package and private to the app.
        shared = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        view = findViewById(R.id.rootLayout);
        into();
    }

    @Override
    protected void initWebView(){

    }

    private void into(){

        // Only isOpenNetwork is checked here, while BaseActivity.onCreate shows its dialog only
        // when both checks fail. With isOpenNetwork false and isOpenWifi true, only this branch's
        // dialog shows; with both false, BaseActivity's dialog has already appeared as well.
        if (netManager.isOpenNetwork()) {

            // Defaults to true when the key is absent, so a fresh install reads true.
            first = shared.getBoolean("First", true);

            animation = AnimationUtils.loadAnimation(this, R.anim.alpha);  //获取动画的内容
            view.startAnimation(animation);  //通过view启动动画
            animation.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                }

                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationEnd(Animation animation) {
                    // This Handler is bound to the UI thread's looper, since animation callbacks
                    // run there; the switch happens TIME, 1000 ms, after the animation ends.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(getBaseContext(), MainActivity.class);
                            if (first){
                                // The flag only ever changes from true to false, and MainActivity
                                // is started in either case.
                                shared.edit().putBoolean("First", false).apply();
                            }
                            FirstInstallActivity.this.startActivity(intent);
                            // The transition has to be set right after startActivity for it to
                            // apply to this switch.
                            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                            FirstInstallActivity.this.finish();

                        }
                    }, TIME);
                }
            });
        }
        else {
            // Offline branch: the same dialog as BaseActivity's.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("没有可用的网络");
            builder.setMessage("是否对网络进行设置?");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        Intent intent;
                        if (Integer.valueOf(Build.VERSION.SDK) > 10) {
                            intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
                        }else{
                            intent = new Intent();
                            ComponentName comp = new ComponentName("com.android.settings",
                                    "com.android.settings.WirelessSettings");
                            intent.setComponent(comp);
                            intent.setAction(Intent.ACTION_VIEW);
                        }
                        FirstInstallActivity.this.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    FirstInstallActivity.this.finish();
                }
            });
            builder.show();
        }
    }
}
