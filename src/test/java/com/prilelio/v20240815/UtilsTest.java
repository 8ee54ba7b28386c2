package com.prilelio.v20240815;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.jalnonix.smxz.R;
import com.prilelio.v20240815.cb.BaseCallBack;
import com.prilelio.v20240815.utils.AlertUtils;
import com.prilelio.v20240815.utils.CreateShut;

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
        first.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        AlertUtils.alertInfo(activity, "title", "message", callBack);
        AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(first, second);
        second.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("success", "fail"), calls);
    }

    @Test
    public void createShutAsksForAShortcutToTheGame() {
        Activity activity = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        new CreateShut(activity);
        Intent sent = shadowOf(activity).getBroadcastIntents().get(0);
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", sent.getAction());
        assertEquals(activity.getString(R.string.app_name), sent.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        Intent open = sent.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        Intent.ShortcutIconResource icon = sent.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
        assertEquals("com.jalnonix.smxz:drawable/v20240815icon", icon.resourceName);
    }
}
