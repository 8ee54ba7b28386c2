/*
 * Starts the app the way a device would. It asks the package manager for the launcher activity,
 * runs it, and lets three seconds of main-looper time pass, so anything the launcher posts in that
 * window runs and can open the next activity. The intent that gets started then drives
 * MainActivity. The game view's URL is printed before and after the lifecycle runs, followed by
 * the version text and the visibility of four views. The test has no assertions; it fails only if
 * one of these calls throws.
 */
package com.prilelio.v20240815;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jalnonix.smxz.R;
import com.prilelio.v20240815.webview.HTML5WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Starts the app in Robolectric (mvn test -Dtest=Launch): the manifest's launcher activity, then
 * the MainActivity it opens, through their lifecycles; prints what the game screen holds.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        String splashName = launcher.getComponent().getClassName();
        // setup runs create, start, postCreate, resume and visible in that order.
        Activity splash = Robolectric.buildActivity(Class.forName(splashName).asSubclass(Activity.class), launcher)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent started = shadowOf(splash).getNextStartedActivity();
        // isFinishing shows whether the launcher closed itself after opening the next activity.
        System.out.println("launcher " + splashName + " opened " + started.getComponent().getClassName()
                + (splash.isFinishing() ? " and finished" : ""));

        ActivityController<MainActivity> game = Robolectric.buildActivity(MainActivity.class, started).create();
        // After create alone, the game view holds its first page; the later print shows what
        // resume and idling loaded after it.
        System.out.println("game view loads: " + shadowOf(HTML5WebView.self).getLastLoadedUrl());
        game.start().postCreate(null).resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("then runs: " + shadowOf(HTML5WebView.self).getLastLoadedUrl());
        TextView version = game.get().findViewById(R.id.versionInfo);
        System.out.println("version text: " + version.getText());
        // Each view is printed with its resource entry name, and any state other than VISIBLE
        // counts as hidden.
        for (int id : new int[]{R.id.main_content, R.id.progressBar, R.id.foregroundImg, R.id.versionInfo}) {
            View view = game.get().findViewById(id);
            System.out.println(view.getResources().getResourceEntryName(id)
                    + (view.getVisibility() == View.VISIBLE ? ": shown" : ": hidden"));
        }
    }
}
