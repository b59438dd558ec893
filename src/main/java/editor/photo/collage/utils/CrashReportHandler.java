/*
 * Each call to attach wraps whatever default handler is current at that moment. Calling attach
 * twice therefore logs every crash twice before it reaches the first handler.
 */
package editor.photo.collage.utils;

import android.app.Application;
import android.util.Log;

/** Logs a crash report, then hands the crash on to the handler installed before. */
public class CrashReportHandler implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler previous;

    private CrashReportHandler(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    public static void attach(Application application) {
        Thread.setDefaultUncaughtExceptionHandler(new CrashReportHandler(Thread.getDefaultUncaughtExceptionHandler()));
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("CrashReportHandler", "Crash in thread " + thread.getName(), throwable);
        // previous is null when no default handler was set before attach, and then the crash ends
        // here after it is logged.
        if (previous != null)
            previous.uncaughtException(thread, throwable);
    }
}
