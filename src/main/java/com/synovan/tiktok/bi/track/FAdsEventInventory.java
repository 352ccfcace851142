package com.synovan.tiktok.bi.track;

/**
 * An ad was loaded and is ready to show.
 */
public final class FAdsEventInventory {

    private FAdsEventInventory() {
    }

    public static void track(String name, String scene, String placementId, String page, String networkFirmId) {
        // Carries only the common properties, with no revenue or error.
        FAdsEventModel.of(name, scene, placementId, page, networkFirmId).track("ad_inventory");
    }
}
