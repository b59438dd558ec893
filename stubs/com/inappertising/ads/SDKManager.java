// Stand-in for the ad service's SDK, which no registry serves: no network, it answers at once.
package com.inappertising.ads;

import android.app.Activity;
import android.util.Log;

import com.inappertising.ads.ad.models.Ad;

/**
 * Keeps one interstitial and listener in static fields; preloadInterstitialAd answers at once,
 * ready only after createInterstitialAd, and destroyInterstitialAd clears both.
 */
public class SDKManager {
    private static Interstitial interstitial;
    private static Interstitial.InterstitialListener listener;

    public static void init(Activity activity) {
    }

    public static void onStart(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }

    public static void createInterstitialAd(Activity activity) {
        interstitial = new Interstitial();
    }

    public static void setInterstitialListener(Interstitial.InterstitialListener interstitialListener) {
        listener = interstitialListener;
    }

    public static void preloadInterstitialAd() {
        if (interstitial != null)
            listener.onAdReady(new Ad());
        else
            listener.onAdReadyFailed(Interstitial.ErrorCode.NO_INTERSTITIAL);
    }

    public static void showInterstitialAd() {
        Log.i("SDKManager", "Showing the interstitial ad");
        listener.onAdShow(new Ad());
    }

    public static void destroyInterstitialAd() {
        interstitial = null;
        listener = null;
    }
}
