package com.synovan.tiktok.ads;

/**
 * What a rewarded video tells its caller: it could not be shown, it earned the reward, it closed.
 */
public interface FAdsRewardedVideoListener {
    /**
     * error is FAds.DISABLED when ads are off and nothing was loaded.
     */
    void onRewardedVideoAdShowFailed(String error);

    void onRewardedVideoAdRewarded();

    void onRewardedVideoAdClosed();
}
