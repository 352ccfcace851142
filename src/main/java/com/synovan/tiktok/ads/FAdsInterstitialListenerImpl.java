package com.synovan.tiktok.ads;

/**
 * An interstitial ad listener that also hears of the ad's load, show and click.
 */
public abstract class FAdsInterstitialListenerImpl implements FAdsInterstitialListener {
    /**
     * Empty by default; override only the hooks that are needed.
     */
    public void onInterstitialAdAvailabilityChanged(boolean available) {
    }

    public void onInterstitialAdShowed() {
    }

    public void onInterstitialAdClicked() {
    }
}
