/*
 * Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which no registry serves: what a
 * filled native ad reports.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

public interface GMNativeAdListener {
    void onAdClick();

    void onAdShow();
}
