/*
 * Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which no registry serves: a
 * splash ad slot. It fills no ad (see GMBaseAd).
 */
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;

public class GMSplashAd extends GMBaseAd {
    private GMSplashAdListener listener;

    public GMSplashAd(Activity activity, String adUnitId) {
        super(adUnitId);
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMSplashAdLoadCallback callback) {
        reportNoFill(callback::onSplashAdLoadFail);
    }

    /**
     * Only a filled ad is shown; this stand-in never fills one.
     */
    public void showAd(ViewGroup container) {
    }
}
