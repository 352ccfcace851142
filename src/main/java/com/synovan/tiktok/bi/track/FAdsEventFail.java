package com.synovan.tiktok.bi.track;

/**
 * An ad failed to load or to show.
 */
public final class FAdsEventFail {

    private FAdsEventFail() {
    }

    public static void track(String name, String scene, String placementId, String page, String networkFirmId,
                             String errorMessage, String errorCode, String networkPlacementId) {
        // Only this event fills errorMessage and errorCode. The network slot comes from the same
        // call.
        FAdsEventModel.of(name, scene, placementId, page, networkFirmId)
                .error(errorMessage, errorCode, networkPlacementId).track("ad_fail");
    }
}
