/*
 * Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which no registry serves: a
 * banner ad slot of a given size in dp. It fills a placeholder of that size (see GMBaseAd), which
 * reports its showing once it is on screen.
 */
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;

public class GMBannerAd extends GMBaseAd {
    private final Activity activity;
    private GMBannerAdListener listener;
    private View bannerView;

    public GMBannerAd(Activity activity, String adUnitId) {
        super(adUnitId);
        this.activity = activity;
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(int width, int height, GMBannerAdLoadCallback callback) {
        load(() -> {
            float density = activity.getResources().getDisplayMetrics().density;
            bannerView = placeholder(activity, () -> listener.onAdClicked());
            bannerView.setLayoutParams(new ViewGroup.LayoutParams((int) (width * density), (int) (height * density)));
            whenShown(bannerView, () -> listener.onAdShow());
            callback.onAdLoaded();
        }, callback::onAdFailedToLoad);
    }

    /**
     * The filled banner's view; null until it is loaded.
     */
    public View getBannerView() {
        return bannerView;
    }
}
