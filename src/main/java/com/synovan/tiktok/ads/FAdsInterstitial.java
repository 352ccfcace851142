package com.synovan.tiktok.ads;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;
import com.synovan.tiktok.adapter.InterstitialAdAdapter;

/**
 * Loads an interstitial for the placement and shows it once loaded; the outcome reaches the
 * listener through InterstitialAdAdapter. With ads or in-app ads off it fails at once.
 */
public final class FAdsInterstitial {
    private static final String SCENE = "interstitial";

    private FAdsInterstitial() {
    }

    public static void show(Activity activity, String placementId, FAdsInterstitialListener listener) {
        // Uses the default scene, and lets popups follow the ad.
        show(activity, placementId, listener, SCENE, true);
    }

    /**
     * @param popups whether other popups may follow this ad once it has shown (AdPopupGuard)
     */
    public static void show(Activity activity, String placementId, FAdsInterstitialListener listener, String scene, boolean popups) {
        if (!FAds.isInAppEnable()) {
            listener.onInterstitialAdShowFailed(FAds.DISABLED);
            return;
        }
        // Each call makes a new ad and keeps none, so every show loads again.
        GMInterstitialAd ad = new GMInterstitialAd(activity, placementId);
        InterstitialAdAdapter adapter = new InterstitialAdAdapter(activity, ad, listener, placementId, scene, popups);
        // Set before loadAd so events from the load onward reach the adapter.
        ad.setAdInterstitialListener(adapter);
        ad.loadAd(new GMInterstitialAdLoadCallback() {
            @Override
            public void onInterstitialLoad() {
                adapter.onInterstitialLoad();
                // Unlike the video ads, this shows as soon as it loads, after the adapter has
                // heard of the load.
                ad.showAd(activity);
            }

            @Override
            public void onInterstitialLoadFail(AdError adError) {
                adapter.onInterstitialLoadFail(adError);
            }
        });
    }
}
