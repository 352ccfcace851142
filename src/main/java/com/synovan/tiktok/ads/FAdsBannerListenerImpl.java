package com.synovan.tiktok.ads;

/**
 * A banner or native listener that also hears when the ad has loaded and when it was closed.
 */
public abstract class FAdsBannerListenerImpl implements FAdsBannerListener {
    /**
     * These hooks have empty bodies; subclasses override only the events they need.
     */
    public void onAdLoad() {
    }

    public void onAdClose() {
    }
}
