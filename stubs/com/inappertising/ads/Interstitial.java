// Stand-in for the ad service's full-screen ad, which no registry serves; it loads nothing.
package com.inappertising.ads;

import com.inappertising.ads.ad.models.Ad;

public class Interstitial {
    public enum ErrorCode { NO_INTERSTITIAL }

    public interface InterstitialListener {
        void onAdReady(Ad ad);

        void onAdReadyFailed(ErrorCode errorCode);

        void onOptLoadFailed(ErrorCode errorCode);

        void onAdClick(Ad ad);

        void onAdShow(Ad ad);

        void onDismiss(Ad ad);
    }
}
