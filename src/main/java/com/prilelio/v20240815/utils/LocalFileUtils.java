/*
 * Builds an asset URL by appending an optional directory prefix and a file name to the
 * android_asset base.
 */
package com.prilelio.v20240815.utils;

public class LocalFileUtils {
    private static final String localPrefix = "file:///android_asset/";

    public static String getLocalFilePath(String fileName, String dirPrefix) {
        StringBuilder wholeName = new StringBuilder(localPrefix);
        if (dirPrefix != null) {
            wholeName.append(dirPrefix);
        }
        if (fileName != null) {
            wholeName.append(fileName);
        }
        return wholeName.toString();
    }
}
