package com.synovan.tiktok.ads;

/**
 * What a native ad tells its caller; the same events as a banner's.
 */
public interface FAdsNativeListener extends FAdsBannerListener {
}
