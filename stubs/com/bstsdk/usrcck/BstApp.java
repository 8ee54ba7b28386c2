// Stand-in for the channel SDK's Application (a sign-in and billing service that can't be had
// here). It adds nothing to the platform Application.
package com.bstsdk.usrcck;

import android.app.Application;

public class BstApp extends Application {
}
