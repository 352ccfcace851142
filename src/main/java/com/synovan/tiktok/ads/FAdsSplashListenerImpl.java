package com.synovan.tiktok.ads;

/**
 * A splash listener that also hears of the ad's load, show and click.
 */
public abstract class FAdsSplashListenerImpl implements FAdsSplashListener {
    /**
     * Empty by default; override only the hooks that are needed.
     */
    public void onSplashAdLoad() {
    }

    public void onSplashAdShowed() {
    }

    public void onSplashAdClicked() {
    }
}
