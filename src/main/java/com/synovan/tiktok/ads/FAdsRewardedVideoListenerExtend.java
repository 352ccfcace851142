package com.synovan.tiktok.ads;

/**
 * A rewarded video listener that also hears what the loaded and the rewarded ad are worth (eCPM
 * in yuan).
 */
public interface FAdsRewardedVideoListenerExtend extends FAdsRewardedVideoListener {
    /**
     * An implementer must handle both these and the three base callbacks.
     */
    void onAdLoad(double ecpm);

    void onAdRewarded(double ecpm);
}
