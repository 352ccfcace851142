package com.synovan.tiktok.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.synovan.tiktok.adapter.BannerAdAdapter;

/**
 * Loads a banner of the given size in dp for the placement and puts it into the container; the
 * outcome reaches the listener through BannerAdAdapter. With ads off it fails at once.
 */
public final class FAdsBanner {
    /**
     * Scene name reported with this banner's ad events.
     */
    private static final String SCENE = "banner";

    private FAdsBanner() {
    }

    public static void show(Activity activity, String placementId, int width, int height, RelativeLayout container, FAdsBannerListener listener) {
        if (!FAds.isEnable()) {
            listener.onAdFailed(FAds.DISABLED);
            return;
        }
        GMBannerAd bannerAd = new GMBannerAd(activity, placementId);
        BannerAdAdapter adapter = new BannerAdAdapter(activity, listener, bannerAd, container, placementId, SCENE);
        // The adapter is both the banner listener and the load callback. It is set before loading
        // so no event is missed.
        bannerAd.setAdBannerListener(adapter);
        bannerAd.loadAd(width, height, adapter);
    }
}
