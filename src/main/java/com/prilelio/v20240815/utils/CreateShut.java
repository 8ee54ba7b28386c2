/*
 * Asks the launcher to add a home-screen shortcut that opens MainActivity, labelled with the app
 * name and icon, by sending the install-shortcut broadcast. Constructing an instance performs the
 * whole action.
 */
package com.prilelio.v20240815.utils;

import android.app.Activity;
import android.content.Intent;

import com.jalnonix.smxz.R;
import com.prilelio.v20240815.MainActivity;

public class CreateShut {

    public CreateShut(Activity activity) {
        Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");

        // With duplicate set to false, the launcher is asked not to add a second shortcut when one
        // already exists.
        shortcut.putExtra("duplicate", false);
        String shortcutName = activity.getResources().getString(R.string.app_name);
        int shortcutIconResId = R.drawable.v20240815icon;

        Intent.ShortcutIconResource shortcutIconResource = Intent.ShortcutIconResource
                .fromContext(activity, shortcutIconResId);

        Intent shortcutIntent = new Intent(activity, MainActivity.class);

        shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, shortcutName);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, shortcutIconResource);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);

        // The launcher receiving this broadcast decides whether the shortcut is actually added.
        activity.sendBroadcast(shortcut);
    }
}
