/*
 * An Activity subclass with no members of its own, so it behaves as a plain Activity.
 */
package com.prilelio.v20240815;

import android.app.Activity;

public class ServiceActivity extends Activity {
}
