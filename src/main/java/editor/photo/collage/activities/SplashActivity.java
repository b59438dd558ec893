/*
 * Splash screen shown without a title bar. After a three-second timer it starts MainActivity and
 * finishes itself. The timer is cancelled in onStop and scheduled again in onRestart, so leaving
 * and coming back restarts the full delay. Back presses are ignored while it waits.
 */
package editor.photo.collage.activities;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.Window;
import android.widget.LinearLayout;

import editor.photo.collage.R;
import editor.photo.collage.utils.SharedPreferencesFile;

import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends AppCompatActivity {

    /**
     * Delay in milliseconds for Timer.schedule, so 3000 means three seconds.
     */
    private static final int SPLASH_TIMEOUT = 3000;
    private SharedPreferencesFile sharedPreferencesFile;
    /**
     * Holds the most recently scheduled Timer. onRestart replaces it, and onStop cancels whichever
     * one is current.
     */
    private Timer timer;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash);
        setSplashImage();
        sharedPreferencesFile = new SharedPreferencesFile(getApplicationContext());
        startActivityWithDelay();
    }

    private void startActivityAndFinish(final Intent intent) {
        startActivity(intent);
        finish();
    }

    private void startActivityWithDelay() {
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // This runs on the Timer's own thread, not the UI thread, once the delay has
                // elapsed.
                startActivityAndFinish(new Intent(SplashActivity.this, MainActivity.class));
            }
        };
        timer = new Timer();
        timer.schedule(timerTask, SPLASH_TIMEOUT);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        startActivityWithDelay();
    }

    @Override
    protected void onStop() {
        // Cancelling discards the pending task, so MainActivity is not started while the splash is
        // stopped.
        timer.cancel();
        super.onStop();
    }

    @Override
    public void onBackPressed() {}

    private void setSplashImage() {
        LinearLayout layout = findViewById(R.id.root_layout);
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        int ratio = (height * 100) / width;
    }
}
