package com.synovan.tiktok.ads;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.synovan.tiktok.adapter.RewardedVideoAdAdapter;

/**
 * Loads a rewarded video for the placement and plays it once it is cached; the outcome reaches
 * the listener through RewardedVideoAdAdapter. With ads off it fails at once.
 */
public final class FAdsRewardedVideo {
    private static final String SCENE = "rewarded_video";

    private FAdsRewardedVideo() {
    }

    public static void show(Activity activity, String placementId, FAdsRewardedVideoListener listener) {
        // Uses the default scene "rewarded_video".
        show(activity, placementId, listener, SCENE);
    }

    /**
     * @param scene where in the app the video is offered, as the ad events report it
     */
    public static void show(Activity activity, String placementId, FAdsRewardedVideoListener listener, String scene) {
        if (!FAds.isEnable()) {
            listener.onRewardedVideoAdShowFailed(FAds.DISABLED);
            return;
        }
        // Each call makes a new ad and keeps none, so every show loads again.
        GMRewardAd rewardAd = new GMRewardAd(activity, placementId);
        RewardedVideoAdAdapter adapter = new RewardedVideoAdAdapter(activity, listener, rewardAd, placementId, scene);
        // Set before loadAd so events from the load onward reach the adapter.
        rewardAd.setRewardAdListener(adapter);
        rewardAd.loadAd(new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                adapter.onRewardVideoLoadFail(adError);
            }

            @Override
            public void onRewardVideoAdLoad() {
                adapter.onRewardVideoAdLoad();
            }

            @Override
            public void onRewardVideoCached() {
                adapter.onRewardVideoCached();
                // Plays only once cached, not on onRewardVideoAdLoad. The adapter hears of the
                // cache before playback starts.
                rewardAd.showRewardAd(activity);
            }
        });
    }
}
