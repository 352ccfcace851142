/*
 * Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which no registry serves: a
 * rewarded video ad slot. It fills a placeholder shown over the activity until the user closes it
 * (see GMBaseAd); the placeholder "video" plays for PLAY_MILLIS and then earns the reward. Closed
 * before that, it is skipped and earns nothing.
 */
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;

public class GMRewardAd extends GMBaseAd {
    private GMRewardedAdListener listener;
    private boolean complete;
    private final Runnable videoEnd = () -> {
        complete = true;
        listener.onVideoComplete();
        listener.onRewardVerify(new RewardItem() {
        });
    };

    public GMRewardAd(Activity activity, String adUnitId) {
        super(adUnitId);
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMRewardedAdLoadCallback callback) {
        load(() -> {
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        }, callback::onRewardVideoLoadFail);
    }

    public void showRewardAd(Activity activity) {
        showFullScreen(activity, () -> listener.onRewardClick(), () -> {
            if (!complete) {
                main.removeCallbacks(videoEnd);
                listener.onSkippedVideo();
            }
            listener.onRewardedAdClosed();
        });
        listener.onRewardedAdShow();
        main.postDelayed(videoEnd, PLAY_MILLIS);
    }
}
