package com.synovan.tiktok.ads;

/**
 * A full-screen interstitial ad listener that also hears of the ad's load, show and click.
 */
public abstract class FAdsInterstitialFullListenerImpl implements FAdsInterstitialFullListener {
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
