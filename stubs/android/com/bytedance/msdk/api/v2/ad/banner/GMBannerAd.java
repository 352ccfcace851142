/*
 * Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which no registry serves: a
 * banner ad slot of a given size in dp. It fills no ad (see GMBaseAd).
 */
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;

public class GMBannerAd extends GMBaseAd {
    private GMBannerAdListener listener;

    public GMBannerAd(Activity activity, String adUnitId) {
        super(adUnitId);
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(int width, int height, GMBannerAdLoadCallback callback) {
        reportNoFill(callback::onAdFailedToLoad);
    }

    /**
     * The filled banner's view; none here.
     */
    public View getBannerView() {
        return null;
    }
}
