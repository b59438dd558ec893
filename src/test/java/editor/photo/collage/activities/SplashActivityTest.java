/*
 * Finds the launcher activity through the manifest and checks that it is a splash screen with no
 * action bar, that it ignores back, and that it moves on to MainActivity only while it is in the
 * foreground. After pausing and stopping, the test waits four seconds to show nothing starts while
 * stopped. It then restarts the activity and polls for the next start, which must be MainActivity,
 * with the splash finishing.
 */
package editor.photo.collage.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void launcherShowsSplashThenMainScreen() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("editor.photo.collage");
        String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0).activityInfo.name;
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launch).setup();
        AppCompatActivity splash = (AppCompatActivity) controller.get();
        assertNull(splash.getSupportActionBar());
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        controller.pause().stop();
        Thread.sleep(4000);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        controller.restart().resume();

        // Polling every 100 ms lets the test pass as soon as the delayed start happens, and the
        // ten-second deadline keeps a start that never comes from hanging the run.
        long deadline = System.currentTimeMillis() + 10000;
        while (shadowOf(splash).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline)
            Thread.sleep(100);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
