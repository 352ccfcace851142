package com.synovan.tiktok.ads;

/**
 * What an interstitial ad tells its caller: it could not be shown, or it closed.
 */
public interface FAdsInterstitialListener {
    /**
     * Called with FAds.DISABLED before any load when FAds.isInAppEnable() is false.
     */
    void onInterstitialAdShowFailed(String error);

    void onInterstitialAdClosed();
}
