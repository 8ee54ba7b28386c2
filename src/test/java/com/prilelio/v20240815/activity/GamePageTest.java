/*
 * Robolectric tests that drive MainActivity's web page through the shadowed HTML5WebView.self,
 * calling its chrome and view clients directly as the page would. One test sends a progress value
 * and then a page finish. It then checks the progress bar, the cover image, the content's
 * visibility and the static BaseActivity.finishLoad flag. The other test opens a file chooser and
 * confirms the activity starts it for result under FileUploadCode. It then replays a cancel and
 * three OK results whose content URIs are backed by one-row fake cursors.
 */
package com.prilelio.v20240815.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.ProgressBar;

import com.jalnonix.smxz.R;
import com.prilelio.v20240815.MainActivity;
import com.prilelio.v20240815.enums.ActivityResultCode;
import com.prilelio.v20240815.webview.HTML5WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class GamePageTest {

    @Test
    public void progressThenFinishShowsTheGame() {
        // The flag is static, so another test can leave it true; resetting it keeps the final
        // assertion meaningful.
        BaseActivity.finishLoad = false;
        MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowWebView page = shadowOf(HTML5WebView.self);
        ProgressBar bar = game.findViewById(R.id.progressBar);

        page.getWebChromeClient().onProgressChanged(HTML5WebView.self, 40);
        assertEquals(40, bar.getProgress());
        assertEquals(View.INVISIBLE, game.findViewById(R.id.main_content).getVisibility());

        page.getWebViewClient().onPageFinished(HTML5WebView.self, page.getLastLoadedUrl());
        // Runs the tasks queued on the main looper so the visibility checks see the state after
        // the finish is handled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(View.GONE, game.findViewById(R.id.foregroundImg).getVisibility());
        assertEquals(View.VISIBLE, game.findViewById(R.id.main_content).getVisibility());
        assertTrue(BaseActivity.finishLoad);
    }

    /** One row with one column, as a provider answers the upload's query. */
    private static BaseCursor row(String column, String value) {
        // getColumnIndex gives 0 only for the one named column and -1 otherwise, while getString
        // returns the value for any index.
        return new BaseCursor() {
            public boolean moveToFirst() { return true; }
            public int getColumnIndex(String name) { return name.equals(column) ? 0 : -1; }
            public String getString(int index) { return value; }
            public void close() { }
        };
    }

    @Test
    public void chosenFileReachesThePageAndCancelLeavesItWaiting() throws Exception {
        MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A one-slot array lets the lambda store what the page receives.
        Uri[][] received = new Uri[1][];
        Intent chooser = new Intent(Intent.ACTION_GET_CONTENT);
        shadowOf(HTML5WebView.self).getWebChromeClient().onShowFileChooser(HTML5WebView.self,
                uris -> received[0] = uris, new WebChromeClient.FileChooserParams() {
                    public int getMode() { return MODE_OPEN; }
                    public String[] getAcceptTypes() { return new String[]{"*/*"}; }
                    public boolean isCaptureEnabled() { return false; }
                    public CharSequence getTitle() { return null; }
                    public String getFilenameHint() { return null; }
                    public Intent createIntent() { return chooser; }
                });
        ShadowActivity.IntentForResult asked = shadowOf(game).getNextStartedActivityForResult();
        assertEquals(ActivityResultCode.FileUploadCode.intValue(), asked.requestCode);
        assertEquals(chooser, asked.intent);

        // A cancel must leave received[0] null, so the page gets no file.
        shadowOf(game).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        assertNull(received[0]);

        File file = File.createTempFile("upload", ".txt");
        Files.write(file.toPath(), new byte[5000]);
        int n = 0;
        // The three rows cover a data path to a real 5000-byte file, a data path to a file that
        // does not exist, and a display name with no path.
        for (BaseCursor row : new BaseCursor[]{row(MediaStore.MediaColumns.DATA, file.getPath()),
                row(MediaStore.MediaColumns.DATA, file.getPath() + ".gone"),
                row(MediaStore.MediaColumns.DISPLAY_NAME, "upload.txt")}) {
            // n++ gives the URIs /0, /1 and /2, so a result that never reached the callback leaves
            // an older URI behind and fails the check.
            Uri uri = Uri.parse("content://com.jalnonix.smxz.files/upload/" + n++);
            shadowOf(game.getContentResolver()).setCursor(uri, row);
            shadowOf(game).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(uri));
            assertEquals(uri, received[0][0]);
        }
    }
}
