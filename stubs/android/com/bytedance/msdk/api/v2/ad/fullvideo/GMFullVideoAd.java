/*
 * Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which no registry serves: a
 * full-screen video ad slot. It fills no ad (see GMBaseAd).
 */
package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;

public class GMFullVideoAd extends GMBaseAd {
    private GMFullVideoAdListener listener;

    public GMFullVideoAd(Activity activity, String adUnitId) {
        super(adUnitId);
    }

    public void setFullVideoAdListener(GMFullVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMFullVideoAdLoadCallback callback) {
        reportNoFill(callback::onFullVideoLoadFail);
    }

    /**
     * Only a filled ad is shown; this stand-in never fills one.
     */
    public void showFullAd(Activity activity) {
    }
}
