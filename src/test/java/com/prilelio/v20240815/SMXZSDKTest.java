/*
 * Runs the page bridge against the SDK manager used in tests. Each call comes from a separate
 * thread, as page calls do. The main looper is then idled so the UI-thread SDK call and the
 * handler's reply to the page both run. The reply is read back from the last javascript: URL
 * loaded into the game view and parsed with Gson.
 */
package com.prilelio.v20240815;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.bstsdk.usrcck.BstSDKManager;
import com.google.gson.Gson;
import com.jalnonix.smxz.R;
import com.prilelio.v20240815.utils.JavaScriptUtils;
import com.prilelio.v20240815.webview.HTML5WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SMXZSDKTest {
    private MainActivity game;

    @Before
    public void startGame() {
        game = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void unpaid() {
        // The paid flag lives on the singleton SDK manager, so it is reset after each test and pay
        // stays unpaid by default.
        BstSDKManager.getInstance().setPaid(false);
    }

    /** Calls the bridge from another thread, as the page does. */
    private static void callFromPage(Runnable call) throws InterruptedException {
        Thread page = new Thread(call);
        page.start();
        page.join();
        // join first makes sure runOnUiThread has posted its work before idle runs it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What reached the page after the call. */
    private static Map<String, Object> fromPage(Runnable call) throws InterruptedException {
        callFromPage(call);
        String js = shadowOf(HTML5WebView.self).getLastLoadedUrl();
        assertTrue(js, js.startsWith("javascript:YFgameSDK.AndroidToJS('") && js.endsWith("')"));
        // Keeps the text between the first quote and the trailing "')"; for
        // javascript:YFgameSDK.AndroidToJS('{"type":1}') that leaves {"type":1}.
        return new Gson().fromJson(js.substring(js.indexOf('\'') + 1, js.length() - 2), Map.class);
    }

    @Test
    public void loginReachesThePageAndShowsTheGame() throws Exception {
        Map<String, Object> result = fromPage(() -> JavaScriptUtils.getInstance().login());
        // Gson reads numbers in a raw map as Double, hence 1.0 for LOGIN and 2.0 for PAY.
        assertEquals(1.0, result.get("type"));
        Map<?, ?> data = (Map<?, ?>) result.get("data");
        assertTrue(String.valueOf(data.get("userId")).startsWith("guest_"));
        // Only a successful login reveals main_content.
        assertEquals(View.VISIBLE, game.findViewById(R.id.main_content).getVisibility());
    }

    @Test
    public void payIsUnpaidUnlessTheTestSetsPaid() throws Exception {
        Map<String, Object> unpaid = fromPage(() -> JavaScriptUtils.getInstance().pay("{\"orderId\":\"o-1\",\"amount\":6}"));
        assertEquals(2.0, unpaid.get("type"));
        assertEquals(false, ((Map<?, ?>) unpaid.get("data")).get("success"));
        // The order id sent in the request comes back in the unpaid result.
        assertEquals("o-1", ((Map<?, ?>) unpaid.get("data")).get("orderId"));

        BstSDKManager.getInstance().setPaid(true);
        Map<String, Object> paid = fromPage(() -> JavaScriptUtils.getInstance().pay("{\"orderId\":\"o-2\"}"));
        assertEquals(true, ((Map<?, ?>) paid.get("data")).get("success"));
    }

    @Test
    public void uploadHandsTheRoleToTheSdk() throws Exception {
        callFromPage(() -> JavaScriptUtils.getInstance().upload("{\"roleId\":\"r-7\",\"level\":3}"));
        assertEquals("r-7", BstSDKManager.getInstance().getRoleData().get("roleId"));
        // The level of 3 arrives as 3.0 after the Gson parse in SMXZSDK.
        assertEquals(3.0, BstSDKManager.getInstance().getRoleData().get("level"));
    }
}
