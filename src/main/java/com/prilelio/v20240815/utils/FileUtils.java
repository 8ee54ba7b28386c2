/*
 * Reads file names and paths for content Uris by querying the ContentResolver for MediaStore
 * columns. getFileNameByUri joins the relative path from getFileRelativePathByUri_API18, which has
 * one only on Android 10 and later, with the display name. getFilePathByUri_BELOWAPI11 reads the
 * DATA column for content-scheme Uris.
 */
package com.prilelio.v20240815.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.MediaStore.Images.Media;

public class FileUtils {

    public static String getFileNameByUri(Context context, Uri uri) {
        String path = getFileRelativePathByUri_API18(context, uri);
        // Below Android 10, or when no relative path is found, the name comes back without any
        // directory prefix.
        if (path == null) {
            path = "";
        }
        String[] projection = { MediaStore.Images.Media.DISPLAY_NAME };
        // try-with-resources closes the cursor. A null cursor or an empty result falls through and
        // returns null. A provider without DISPLAY_NAME makes getColumnIndexOrThrow throw
        // IllegalArgumentException.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int nameColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME);
                // Plain concatenation, with no separator added: RELATIVE_PATH "DCIM/Camera/" and
                // DISPLAY_NAME "a.jpg" give "DCIM/Camera/a.jpg".
                String name = path + cursor.getString(nameColumnIndex);
                return name;
            }
        }
        return null;
    }

    public static String getFileRelativePathByUri_API18(Context context, Uri uri) {
        // RELATIVE_PATH exists only from API 29 (Q). On older versions the method returns null
        // without querying.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String[] projection = { MediaStore.Images.Media.RELATIVE_PATH };
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.RELATIVE_PATH);
                    String path = cursor.getString(columnIndex);
                    return path;
                }
            }
        }
        return null;
    }

    public static String getFilePathByUri_BELOWAPI11(Context context, Uri uri) {
        String path = null;
        // 以 content:// 开头的，比如 content://media/extenral/images/media/17766
        if ("content".equals(uri.getScheme())) {
            String[] projection = {Media.DATA};
            // This cursor is closed by hand, and only when it is non-null, after the first row is
            // read.
            Cursor cursor =
                    context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(Media.DATA);
                    // getColumnIndex returns -1 when the provider has no DATA column, and path
                    // then stays null.
                    if (columnIndex > -1) {
                        path = cursor.getString(columnIndex);
                    }
                }
                cursor.close();
            }
        }
        // Uris with any scheme other than content, such as file, return null.
        return path;
    }
}
