package com.synovan.tiktok.bi.track;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;

/**
 * The price the shown ad was filled at.
 */
public final class FAdsEventInfo1 {

    private FAdsEventInfo1() {
    }

    public static void track(Context context, GMBaseAd ad) {
        if (ad == null) {
            return;
        }
        // A null or empty price counts as 0. Otherwise it is divided by 100, e.g. "1500" gives
        // 15.0.
        double ecpm = TextUtils.isEmpty(ad.getPreEcpm()) ? 0 : Double.parseDouble(ad.getPreEcpm()) / 100;
        FAdsEventModel.of("", "", "", context == null ? "" : context.getClass().getName(), ad.getAdNetworkPlatformId() + "")
                .revenue(ecpm).track("ad_info1");
    }
}
