package com.synovan.tiktok.ads;

/**
 * A rewarded video listener that also hears of the ad's load, show, play and click.
 */
public abstract class FAdsRewardedVideoListenerImpl implements FAdsRewardedVideoListener {
    /**
     * Empty by default; override only the hooks that are needed.
     */
    public void onRewardedVideoAvailabilityChanged(boolean available) {
    }

    public void onRewardedVideoAdShowed() {
    }

    public void onRewardedVideoAdStarted() {
    }

    public void onRewardedVideoAdEnded() {
    }

    public void onRewardedVideoAdClicked() {
    }
}
