package com.synovan.tiktok.ads;

/**
 * A native listener that also hears when the ad has rendered and when the user dismissed it.
 */
public abstract class FAdsNativeListenerImpl extends FAdsBannerListenerImpl implements FAdsNativeListener {
}
