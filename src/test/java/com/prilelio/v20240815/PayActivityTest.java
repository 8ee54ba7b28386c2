/*
 * Opens PayActivity with a url extra. Checks that it loads that url, finishes only after progress
 * reaches 100 and the view is redrawn, and finishes on the back key.
 */
package com.prilelio.v20240815;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {
    private static final String URL = "https://pay.example/order?id=o-1";

    private PayActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class).putExtra("url", URL);
        return Robolectric.buildActivity(PayActivity.class, intent).setup().get();
    }

    @Test
    public void loadsTheUrlAndClosesOnceLoadedAndRedrawn() {
        PayActivity pay = open();
        assertEquals(URL, shadowOf(pay.webView).getLastLoadedUrl());

        // Progress is set through the view's own chrome client, which stores it in
        // PayWebChromClient's static field. At 60, three redraws leave the page open; after 100, a
        // single redraw closes it.
        shadowOf(pay.webView).getWebChromeClient().onProgressChanged(pay.webView, 60);
        for (int i = 0; i < 3; i++) {
            pay.webView.refreshDrawableState();
        }
        assertFalse(pay.isFinishing());
        shadowOf(pay.webView).getWebChromeClient().onProgressChanged(pay.webView, 100);
        pay.webView.refreshDrawableState();
        assertTrue(pay.isFinishing());
    }

    @Test
    public void backFinishes() {
        PayActivity pay = open();
        // The back key on the pay view itself is enough to finish the activity.
        pay.webView.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(pay.isFinishing());
    }
}
