/*
 * Drives MainActivity under Robolectric to check the effects of counting starts and the camera and
 * gallery flows into the editor. Each start() builds a fresh activity through its full setup, and
 * the stored start count persists across calls within a test, so successive calls count up. The
 * tracker and ad stubs log under their own tags, so the tests read ShadowLog. The photo tests
 * click a button, take the intent it started and answer it with receiveResult to reach the editor
 * step.
 */
package editor.photo.collage.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import editor.photo.collage.R;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.MediaScanner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Replaces MediaStore.scanFile so the test can capture the camera file the activity passes in
     * and return a fixed content URI. scanned is static and each call overwrites it.
     */
    @Implements(MediaStore.class)
    public static class MediaScanner {
        static File scanned;

        @Implementation
        protected static Uri scanFile(ContentResolver resolver, File file) {
            scanned = file;
            return Uri.parse("content://media/external/images/media/1");
        }
    }

    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void conversionGoesOutOnThirdStartWithStringValues() {
        start();
        start();
        // Two starts send no conversion event. The third sends one, logged as the event name
        // followed by the map's toString, so the expected map must hold exactly these five string
        // values.
        assertTrue(ShadowLog.getLogsForTag("ModernTracker").isEmpty());
        start();
        Map<String, String> values = new HashMap<>();
        values.put("aff", app.getString(R.string.aff_id));
        values.put("pub", app.getString(R.string.user_id));
        values.put("app", app.getString(R.string.user_id));
        values.put("market", app.getString(R.string.market));
        values.put("created_date", app.getString(R.string.created_date));
        assertEquals("CONVERSION " + values, ShadowLog.getLogsForTag("ModernTracker").get(0).msg);
    }

    @Test
    public void interstitialShowsOnSecondStartOnly() {
        start();
        // The first start shows no interstitial, and the second logs exactly one show.
        assertTrue(ShadowLog.getLogsForTag("SDKManager").isEmpty());
        start();
        assertEquals(1, ShadowLog.getLogsForTag("SDKManager").size());
    }

    @Test
    public void cameraPhotoGoesToEditorAndIsDeletedAfterEditing() {
        MainActivity activity = start();
        activity.findViewById(R.id.btn_camera).performClick();
        IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // 3 here and 1 below are REQUEST_CAMERA and REQUEST_IMAGE_EDITOR from Constants.
        assertEquals(3, capture.requestCode);
        File photo = MediaScanner.scanned;
        assertTrue(photo.exists());

        // The result Intent is null here, so the editor can only be fed from the file stored when
        // the capture started.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);
        IntentForResult editor = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1, editor.requestCode);
        assertEquals(Uri.fromFile(photo), editor.intent.getData());

        // Finishing the editor with RESULT_OK must delete the captured file.
        shadowOf(activity).receiveResult(editor.intent, Activity.RESULT_OK, null);
        assertFalse(photo.exists());
    }

    @Test
    public void galleryPickGoesToEditorAndEmptyOrCancelledPickOpensNothing() {
        MainActivity activity = start();
        activity.findViewById(R.id.btn_gallery).performClick();
        IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // 2 is REQUEST_GALLERY.
        assertEquals(2, pick.requestCode);

        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        IntentForResult editor = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1, editor.requestCode);
        assertEquals(picked, editor.intent.getData());

        // An OK result without data and a cancelled result with data must both start nothing, so
        // the queue stays empty.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, null);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_CANCELED, new Intent().setData(picked));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void backDeletesPendingCameraFile() {
        MainActivity activity = start();
        activity.findViewById(R.id.btn_camera).performClick();
        assertTrue(MediaScanner.scanned.exists());
        // Backing out while a capture is still pending must delete the file that selectCamera
        // created.
        activity.onBackPressed();
        assertFalse(MediaScanner.scanned.exists());
    }
}
