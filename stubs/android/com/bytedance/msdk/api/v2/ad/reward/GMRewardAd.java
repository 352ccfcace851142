/*
 * Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which no registry serves: a
 * rewarded video ad slot. It fills no ad (see GMBaseAd) unless the setting ads.fill is true; then
 * the ad loads, and showing it plays a video that is watched to its end: shown, reward, closed.
 */
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;

public class GMRewardAd extends GMBaseAd {
    private GMRewardedAdListener listener;

    public GMRewardAd(Activity activity, String adUnitId) {
        super(adUnitId);
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMRewardedAdLoadCallback callback) {
        if (Boolean.getBoolean("ads.fill")) {
            new Handler(Looper.getMainLooper()).post(() -> {
                callback.onRewardVideoAdLoad();
                callback.onRewardVideoCached();
            });
            return;
        }
        reportNoFill(callback::onRewardVideoLoadFail);
    }

    /**
     * Only a filled ad is shown.
     */
    public void showRewardAd(Activity activity) {
        if (listener != null && Boolean.getBoolean("ads.fill")) {
            new Handler(Looper.getMainLooper()).post(() -> {
                listener.onRewardedAdShow();
                listener.onRewardVerify(new RewardItem() {
                });
                listener.onRewardedAdClosed();
            });
        }
    }
}
