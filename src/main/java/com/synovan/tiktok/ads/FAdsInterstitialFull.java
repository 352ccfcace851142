package com.synovan.tiktok.ads;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.synovan.tiktok.adapter.InterstitialFullAdAdapter;

/**
 * Loads a full-screen interstitial for the placement and shows it once cached; the outcome reaches
 * the listener through InterstitialFullAdAdapter. With ads or in-app ads off it fails at once.
 */
public final class FAdsInterstitialFull {
    private static final String SCENE = "interstitial_full";

    private FAdsInterstitialFull() {
    }

    public static void show(Activity activity, String placementId, FAdsInterstitialFullListener listener) {
        // Uses the default scene, and lets popups follow the ad.
        show(activity, placementId, listener, SCENE, true);
    }

    /**
     * @param popups whether other popups may follow this ad once it has shown (AdPopupGuard)
     */
    public static void show(Activity activity, String placementId, FAdsInterstitialFullListener listener, String scene, boolean popups) {
        if (!FAds.isInAppEnable()) {
            listener.onInterstitialAdShowFailed(FAds.DISABLED);
            return;
        }
        // Each call makes a new ad and keeps none, so every show loads again.
        GMInterstitialFullAd ad = new GMInterstitialFullAd(activity, placementId);
        InterstitialFullAdAdapter adapter = new InterstitialFullAdAdapter(activity, ad, listener, placementId, scene, popups);
        // Set before loadAd so events from the load onward reach the adapter.
        ad.setAdInterstitialFullListener(adapter);
        ad.loadAd(new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(AdError adError) {
                adapter.onInterstitialFullLoadFail(adError);
            }

            @Override
            public void onInterstitialFullAdLoad() {
                adapter.onInterstitialFullAdLoad();
            }

            @Override
            public void onInterstitialFullCached() {
                adapter.onInterstitialFullCached();
                // The ad is shown once it is cached, not on onInterstitialFullAdLoad. The adapter
                // hears of the cache before the show starts.
                ad.showAd(activity);
            }
        });
    }
}
