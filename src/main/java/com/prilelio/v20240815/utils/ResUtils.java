package com.prilelio.v20240815.utils;

import android.content.Context;

public class ResUtils {
    /**
     * The id of the resource with this name and type in the app's package, 0 when there is none.
     */
    public static int getElementByName(Context context, String name, String type) {
        // Looked up by name at run time, so a renamed resource quietly gives 0.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
