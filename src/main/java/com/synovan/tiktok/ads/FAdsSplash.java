package com.synovan.tiktok.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.synovan.tiktok.adapter.SplashAdAdapter;

/**
 * Loads a splash ad for the placement into the container; the outcome reaches the listener
 * through SplashAdAdapter. With ads off it fails at once.
 */
public class FAdsSplash {
    private static final String SCENE = "splash";

    public void show(Activity activity, String placementId, FrameLayout container, FAdsSplashListener listener) {
        if (!FAds.isEnable()) {
            listener.onSplashAdFailed(FAds.DISABLED);
            return;
        }
        // A new ad per call; nothing is kept between splashes.
        GMSplashAd splashAd = new GMSplashAd(activity, placementId);
        SplashAdAdapter adapter = new SplashAdAdapter(activity, splashAd, container, listener, placementId, SCENE);
        splashAd.setAdSplashListener(adapter);
        // The adapter is both splash listener and load callback, and is set before loading.
        splashAd.loadAd(adapter);
    }
}
