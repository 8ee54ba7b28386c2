/*
 * Tests the splash activity in two cases. On a fresh install it opens MainActivity with slide
 * animations once its delay has passed, finishes, and records First as false. Offline, the
 * negative button of its network dialog finishes it.
 */
package com.prilelio.v20240815.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.jalnonix.smxz.R;
import com.prilelio.v20240815.MainActivity;
import com.prilelio.v20240815.MainActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FirstInstallActivityTest {

    @Test
    public void freshInstallOpensTheGameAndRecordsFirst() {
        FirstInstallActivity splash = Robolectric.buildActivity(FirstInstallActivity.class).setup().get();
        // Three seconds of main-looper time let the splash's delayed start run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(R.anim.in_from_right, shadowOf(splash).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.out_to_left, shadowOf(splash).getPendingTransitionExitAnimationResourceId());
        assertTrue(splash.isFinishing());
        // The preferences file is named after the package; the default of true comes back only if
        // First was never written.
        assertFalse(splash.getSharedPreferences(splash.getPackageName(), 0).getBoolean("First", true));
    }

    @Test
    public void offlineCancelFinishesTheSplash() {
        // Reuses MainActivityTest's offline setup so the splash shows its network dialog.
        MainActivityTest.goOffline();
        MainActivity.activity = null;
        FirstInstallActivity splash = Robolectric.buildActivity(FirstInstallActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("没有可用的网络", shadowOf(dialog).getTitle().toString());

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }
}
