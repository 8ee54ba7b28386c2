/*
 * Covers small helpers: alert dialogs wired to a BaseCallBack, the home-screen shortcut broadcast,
 * string emptiness, asset paths, object-to-map conversion, the web view's JavaScript alert, and
 * MainActivity's reload and IP calls into the page. Most tests build ServiceActivity as a host
 * activity. The dialog tests click buttons and idle the main looper so the click handlers run.
 */
package com.prilelio.v20240815;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.JsResult;
import android.webkit.WebView;

import com.jalnonix.smxz.R;
import com.prilelio.v20240815.cb.BaseCallBack;
import com.prilelio.v20240815.utils.AlertUtils;
import com.prilelio.v20240815.utils.BackEndUtils;
import com.prilelio.v20240815.utils.CreateShut;
import com.prilelio.v20240815.utils.LocalFileUtils;
import com.prilelio.v20240815.utils.StringUtils;
import com.prilelio.v20240815.utils.WebViewUtils;
import com.prilelio.v20240815.webview.HTML5WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void alertInfoCallsBackForEachButton() {
        Activity activity = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        List<String> calls = new ArrayList<>();
        BaseCallBack callBack = new BaseCallBack() {
            public void cbSuccess(Map<String, Object> data) { calls.add("success"); }
            public void cbFail() { calls.add("fail"); }
        };
        AlertUtils.alertInfo(activity, "title", "message", callBack);
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button calls cbSuccess and the negative calls cbFail, each on its own
        // dialog, so the list records the order of the calls.
        first.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        AlertUtils.alertInfo(activity, "title", "message", callBack);
        AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
        // Each alertInfo call builds a new dialog.
        assertNotSame(first, second);
        second.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("success", "fail"), calls);
    }

    @Test
    public void createShutAsksForAShortcutToTheGame() {
        Activity activity = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        // Building CreateShut is enough to send the shortcut request; no further call is needed.
        new CreateShut(activity);
        Intent sent = shadowOf(activity).getBroadcastIntents().get(0);
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", sent.getAction());
        assertEquals(activity.getString(R.string.app_name), sent.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        Intent open = sent.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        Intent.ShortcutIconResource icon = sent.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
        assertEquals("com.jalnonix.smxz:drawable/v20240815icon", icon.resourceName);
    }

    @Test
    public void helperRules() throws Exception {
        // isEmpty also treats the texts "null" and "undefined" as empty, but a lone space is not
        // empty.
        for (String empty : new String[]{null, "", "null", "undefined"}) {
            assertTrue(StringUtils.isEmpty(empty));
        }
        assertFalse(StringUtils.isEmpty(" "));
        assertEquals("file:///android_asset/web/index.html", LocalFileUtils.getLocalFilePath("index.html", "web/"));
        assertEquals("file:///android_asset/", LocalFileUtils.getLocalFilePath(null, null));

        class Role {
            final String roleId = "r-1";
        }
        // The map is keyed by field name and holds each field's value.
        assertEquals(Map.of("roleId", "r-1"), BackEndUtils.getInstance().objectToMap(new Role()));
    }

    @Test
    public void jsAlertShowsADialogThatConfirms() {
        Activity activity = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        WebView webView = new WebView(activity);
        // Besides the settings, this helper enables JavaScript and installs the chrome client
        // whose onJsAlert is tried next.
        WebViewUtils.initWebViewCacheSettings(activity, webView);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        boolean[] confirmed = new boolean[1];
        JsResult result = new JsResult(new JsResult.ResultReceiver() {
            public void onJsResultComplete(JsResult r) { confirmed[0] = r.getResult(); }
        });
        // onJsAlert returns true, meaning it handles the alert itself; the dialog's positive
        // button then confirms the JsResult.
        assertTrue(shadowOf(webView).getWebChromeClient().onJsAlert(webView, "", "hello", result));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("hello", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(confirmed[0]);
    }

    @Test
    public void reloadAndSendIpReachTheGameView() {
        MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
        game.reloadH5();
        game.reLoadWebView();
        // reloadH5 and reLoadWebView each reload the game view once.
        assertEquals(2, shadowOf(HTML5WebView.self).getReloadInvocations());
        HTML5WebView.self.sendIp("127.0.0.1");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:getIp('\"127.0.0.1\"')", shadowOf(HTML5WebView.self).getLastLoadedUrl());
        HTML5WebView.self.sendIp("a\"b");
        shadowOf(Looper.getMainLooper()).idle();
        // For a"b, the JSON text "a\"b" has its backslash doubled again for the single-quoted
        // JavaScript string, which gives '"a\\"b"'.
        assertEquals("javascript:getIp('\"a\\\\\"b\"')", shadowOf(HTML5WebView.self).getLastLoadedUrl());
    }
}
