/*
 * Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which no registry serves: a
 * native ad slot that loads ads of a given size in dp. It fills no ad (see GMBaseAd).
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;

public class GMUnifiedNativeAd extends GMBaseAd {

    public GMUnifiedNativeAd(Context context, String adUnitId) {
        super(adUnitId);
    }

    public void loadAd(int width, int height, GMNativeAdLoadCallback callback) {
        reportNoFill(callback::onAdLoadedFail);
    }
}
