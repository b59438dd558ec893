/*
 * Home screen where the user picks a photo from the camera or the gallery and hands it to a helper
 * that opens the image editor. Each time it is created it raises a launch counter in shared
 * preferences, sends a conversion event on every third launch and loads a full-screen interstitial
 * ad on every even one. Results come back through onActivityResult, where they are routed by
 * request code. The ad SDK is tied to this activity's lifecycle through onStart, onStop and
 * onDestroy.
 */
package editor.photo.collage.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.inappertising.ads.Interstitial;
import com.inappertising.ads.SDKManager;
import com.inappertising.ads.ad.models.Ad;
import com.inappertising.ads.tracking.ModernTracker;

import editor.photo.collage.R;
import editor.photo.collage.helpers.MainActivityHelper;
import editor.photo.collage.interfaces.Constants;
import editor.photo.collage.utils.SharedPreferencesFile;

import java.util.HashMap;
import java.util.Map;

public class MainActivity extends AppCompatActivity implements View.OnClickListener, Constants {
    private SharedPreferencesFile sharedPreferencesFile;
    private MainActivityHelper mainActivityHelper;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ad SDK is set up before sendConversion, which may create and preload an interstitial
        // through it.
        SDKManager.init(this);
        sendConversion();
        setContentView(R.layout.activity_main);
        initView();
    }

    private void initView() {
        // The helper must exist before any click or activity result arrives, because onClick,
        // onActivityResult and onBackPressed all call it without a null check.
        mainActivityHelper = new MainActivityHelper(this);
        Button btnCamera = findViewById(R.id.btn_camera);
        Button btnGallery = findViewById(R.id.btn_gallery);

        // Each listener is attached only if the button is found, so a layout without one of them
        // does not crash here.
        if (btnCamera != null)
            btnCamera.setOnClickListener(this);
        if (btnGallery != null)
            btnGallery.setOnClickListener(this);
        setSplashImage();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_GALLERY:
                    // A gallery result with no Intent or no Uri is ignored, and nothing is opened.
                    if (data != null && data.getData() != null) {
                        Uri selectedImage = data.getData();
                        mainActivityHelper.startImageLibrary(selectedImage);
                    }
                    break;
                case REQUEST_CAMERA:
                    // The camera result does not use the returned Intent. The helper's stored
                    // photo path is parsed into a Uri instead, and nothing happens if that path is
                    // null.
                    if (mainActivityHelper.getCurrentPhotoPath() != null) {
                        mainActivityHelper.startImageLibrary(Uri.parse(mainActivityHelper.getCurrentPhotoPath()));
                    }
                    break;
                // A successful result from the editor removes the image file the helper holds.
                case REQUEST_IMAGE_EDITOR:
                    if (mainActivityHelper.getAbsolutePhotoPath() != null) {
                        mainActivityHelper.deleteImageFile();
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_camera:
                mainActivityHelper.selectCamera();
                break;
            case R.id.btn_gallery:
                mainActivityHelper.selectPhoto();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving the screen with back deletes any image file the helper still holds before the
        // default back handling runs.
        if (mainActivityHelper.getAbsolutePhotoPath() != null) {
            mainActivityHelper.deleteImageFile();
        }
        super.onBackPressed();
    }

    private void setSplashImage() {
        LinearLayout layout = findViewById(R.id.root_layout);
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        int ratio = (height * 100) / width;
    }

    private void sendConversion() {
        sharedPreferencesFile = new SharedPreferencesFile(getApplicationContext());
        // The stored count is raised first and then read back. The value tested below therefore
        // includes this launch: the first launch sees 1.
        sharedPreferencesFile.setCountStart(sharedPreferencesFile.getCountStart() + 1);
        final int cnt = sharedPreferencesFile.getCountStart();
        Log.d("qwerty", "not " + cnt);
        // Worked example: count 3 sends only the conversion, count 4 shows only the ad, and count
        // 6 does both. Count 1 passes neither test.
        if (cnt % 3 == 0 && cnt != 1) {
            Map<String, String> analytics = new HashMap<>();
            // The event fields come from string resources. Both "pub" and "app" are filled with
            // the same user_id resource.
            analytics.put("aff", getString(R.string.aff_id));
            analytics.put("pub", getString(R.string.user_id));
            analytics.put("app", getString(R.string.user_id));
            analytics.put("market", getString(R.string.market));
            analytics.put("created_date", getString(R.string.created_date));
            ModernTracker.getInstance(getApplicationContext()).sendEvent(ModernTracker.TrackEvent.CONVERSION, analytics);
            Log.d("qwerty", cnt + " Conversion");
        }
        if (cnt % 2 == 0 && cnt != 1) {
            Log.d("qwerty", cnt + " FullScreen");
            showFullScreen();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        SDKManager.onStart(this);
    }

    @Override
    protected void onDestroy() {
        // The interstitial is destroyed before the SDK's own onDestroy and before the activity is
        // torn down.
        SDKManager.destroyInterstitialAd();
        SDKManager.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public void onStop() {
        SDKManager.onStop(this);
        super.onStop();
    }

    /**
     * The ad is created, given a listener and then preloaded. It is shown only when onAdReady
     * fires. A failed ready, a failed load or a dismissal each destroy it, while clicks and shows
     * need no action.
     */
    private void showFullScreen() {
        SDKManager.createInterstitialAd(this);
        Interstitial.InterstitialListener listener = new Interstitial.InterstitialListener() {
            @Override
            public void onAdReady(Ad ad) {
                SDKManager.showInterstitialAd();
            }

            @Override
            public void onAdReadyFailed(Interstitial.ErrorCode errorCode) {
                SDKManager.destroyInterstitialAd();
            }

            @Override
            public void onOptLoadFailed(Interstitial.ErrorCode errorCode) {
                SDKManager.destroyInterstitialAd();
            }

            @Override
            public void onAdClick(Ad ad) {
            }

            @Override
            public void onAdShow(Ad ad) {
            }

            @Override
            public void onDismiss(Ad ad) {
                SDKManager.destroyInterstitialAd();
            }
        };
        SDKManager.setInterstitialListener(listener);
        SDKManager.preloadInterstitialAd();
    }
}
