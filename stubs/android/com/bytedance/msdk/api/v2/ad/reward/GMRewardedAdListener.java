/*
 * Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which no registry serves.
 */
package com.bytedance.msdk.api.v2.ad.reward;

import com.bytedance.msdk.api.AdError;

import com.bytedance.msdk.api.reward.RewardItem;

public interface GMRewardedAdListener {
    void onRewardClick();

    void onVideoComplete();

    void onVideoError();

    void onRewardVerify(RewardItem rewardItem);

    void onRewardedAdShow();

    void onRewardedAdShowFail(AdError adError);

    void onRewardedAdClosed();

    void onSkippedVideo();
}
