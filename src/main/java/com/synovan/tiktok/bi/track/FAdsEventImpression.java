package com.synovan.tiktok.bi.track;

/**
 * An ad was shown, with what that one showing earned.
 */
public final class FAdsEventImpression {

    private FAdsEventImpression() {
    }

    public static void track(double revenue, String name, String scene, String placementId, String page, String networkFirmId) {
        // The caller gives the revenue here; FAdsEventInfo1 works its value out itself.
        FAdsEventModel.of(name, scene, placementId, page, networkFirmId).revenue(revenue).track("ad_impression");
    }
}
