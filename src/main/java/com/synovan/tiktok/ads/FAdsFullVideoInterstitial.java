package com.synovan.tiktok.ads;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.synovan.tiktok.adapter.FullVideoAdAdapter;

/**
 * Loads a full-screen video for the placement and plays it once cached; the outcome reaches the
 * listener through FullVideoAdAdapter. With ads or in-app ads off it fails at once.
 */
public final class FAdsFullVideoInterstitial {

    private FAdsFullVideoInterstitial() {
    }

    /**
     * @param popups whether other popups may follow this ad once it has shown (AdPopupGuard)
     */
    public static void show(Activity activity, String placementId, FAdsFullVideoInterstitialListener listener, String scene, boolean popups) {
        if (!FAds.isInAppEnable()) {
            listener.onInterstitialAdShowFailed(FAds.DISABLED);
            return;
        }
        // Each call makes a new ad and keeps none, so every show loads again.
        GMFullVideoAd ad = new GMFullVideoAd(activity, placementId);
        FullVideoAdAdapter adapter = new FullVideoAdAdapter(activity, ad, listener, placementId, scene, popups);
        // Set before loadAd so events from the load onward reach the adapter.
        ad.setFullVideoAdListener(adapter);
        ad.loadAd(new GMFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoAdLoad() {
                adapter.onFullVideoAdLoad();
            }

            @Override
            public void onFullVideoCached() {
                adapter.onFullVideoCached();
                // The ad is shown once it is cached, not when it loads. The adapter hears of the
                // cache before the show starts.
                ad.showFullAd(activity);
            }

            @Override
            public void onFullVideoLoadFail(AdError adError) {
                adapter.onFullVideoLoadFail(adError);
            }
        });
    }
}
