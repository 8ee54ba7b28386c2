/*
 * Drives MainActivity through Robolectric. It checks the launch load and the visibility calls made
 * to the page, both buttons of the offline dialog, the back-key exit dialog, and the exit
 * broadcast. HTML5WebView.self hands the test the game view made during create. The view's shadow
 * records the last URL loaded, which is how calls into the page's JavaScript are observed. The
 * main looper is idled so posted work runs before each check.
 */
package com.prilelio.v20240815;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.widget.TextView;

import com.jalnonix.smxz.R;
import com.prilelio.v20240815.utils.JavaScriptUtils;
import com.prilelio.v20240815.webview.HTML5WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Public so FirstInstallActivityTest can reuse it. Nulling both the active network and the
     * Wi-Fi entry makes both NetManager checks report no connection.
     */
    public static void goOffline() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
    }

    @Test
    public void launchLoadsTheGameAndTellsThePageItsVisibility() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        ShadowWebView page = shadowOf(HTML5WebView.self);
        // The game page must be an https .html URL with a 13-digit v query value; on failure the
        // message shows the actual URL.
        assertTrue(page.getLastLoadedUrl(), page.getLastLoadedUrl().matches("https://\\S+\\.html\\?v=\\d{13}"));
        assertEquals("1.0.4", ((TextView) controller.get().findViewById(R.id.versionInfo)).getText().toString());
        // The bridge object is registered under the JavaScript name Android and is the
        // JavaScriptUtils singleton.
        assertSame(JavaScriptUtils.getInstance(), page.getJavascriptInterface("Android"));

        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // Resume tells the page "visible", JSON-quoted inside single quotes; pause and stop then
        // tell it "unvisible".
        assertEquals("javascript:updateViewVisibility('\"visible\"')", page.getLastLoadedUrl());
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:updateViewVisibility('\"unvisible\"')", page.getLastLoadedUrl());
    }

    @Test
    public void offlineDialogOpensSettingsOrFinishes() {
        goOffline();
        MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("没有可用的网络", shadowOf(dialog).getTitle().toString());

        // Both buttons are clicked on the same dialog. The positive button opens the wireless
        // settings screen and the negative button finishes the activity.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(game).getNextStartedActivity().getAction());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(game.isFinishing());
    }

    @Test
    public void backShowsTheExitDialogAgainAfterAClose() {
        MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        HTML5WebView.self.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否退出游戏?", shadowOf(first).getMessage().toString());
        // Closing the dialog with back instead of a button must not stop the next back key from
        // showing the dialog again.
        first.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        HTML5WebView.self.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
        // Each back key builds a new dialog instead of reusing the old one.
        assertNotSame(first, second);
        second.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(game.isFinishing());
    }

    @Test
    public void exitBroadcastFinishesTheActivity() {
        MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
        // RegListener registers the receiver, and broadcasting the package name plus
        // ".ExitListenerReceiver" finishes the activity.
        game.RegListener();
        game.sendBroadcast(new Intent(game.getPackageName() + ".ExitListenerReceiver"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(game.isFinishing());
    }
}
