/*
 * Checks that the application's onCreate installs a new default handler that passes crashes on to
 * the one set before it. The test installs a recording handler, runs onCreate, sends a crash to
 * the new handler and expects the same throwable to be recorded.
 */
package editor.photo.collage;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
    @Test
    public void appStartAttachesCrashHandlerThatHandsOn() {
        final Throwable[] handedOn = new Throwable[1];
        Thread.UncaughtExceptionHandler system = (thread, throwable) -> handedOn[0] = throwable;
        Thread.setDefaultUncaughtExceptionHandler(system);
        RuntimeEnvironment.getApplication().onCreate();
        Thread.UncaughtExceptionHandler attached = Thread.getDefaultUncaughtExceptionHandler();
        assertNotSame(system, attached);
        RuntimeException crash = new RuntimeException("crash");
        attached.uncaughtException(Thread.currentThread(), crash);
        assertSame(crash, handedOn[0]);
    }
}
