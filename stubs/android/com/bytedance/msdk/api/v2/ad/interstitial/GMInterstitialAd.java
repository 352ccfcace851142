/*
 * Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which no registry serves: an
 * interstitial ad slot. It fills a placeholder shown over the activity until the user closes it
 * (see GMBaseAd).
 */
package com.bytedance.msdk.api.v2.ad.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;

public class GMInterstitialAd extends GMBaseAd {
    private GMInterstitialAdListener listener;

    public GMInterstitialAd(Activity activity, String adUnitId) {
        super(adUnitId);
    }

    public void setAdInterstitialListener(GMInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMInterstitialAdLoadCallback callback) {
        load(callback::onInterstitialLoad, callback::onInterstitialLoadFail);
    }

    public void showAd(Activity activity) {
        showFullScreen(activity, () -> listener.onInterstitialAdClick(), () -> listener.onInterstitialClosed());
        listener.onInterstitialShow();
    }
}
