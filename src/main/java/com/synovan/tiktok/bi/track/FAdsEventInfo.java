package com.synovan.tiktok.bi.track;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;

/**
 * Which network and network slot filled the ad that was shown.
 */
public final class FAdsEventInfo {

    private FAdsEventInfo() {
    }

    public static void track(Context context, GMBaseAd ad) {
        if (ad == null) {
            return;
        }
        // Name, scene and placement stay empty. page is the context's class name, or empty without
        // a context.
        FAdsEventModel.of("", "", "", context == null ? "" : context.getClass().getName(), ad.getAdNetworkPlatformId() + "")
                .networkPlacement(ad.getAdNetworkRitId()).track("ad_info");
    }
}
