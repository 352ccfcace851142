package com.synovan.tiktok.ads;

/**
 * What a banner or native ad tells its caller: it is shown, it failed, it was clicked.
 */
public interface FAdsBannerListener {
    void onAdReady();

    /**
     * error is FAds.DISABLED when ads are off and nothing was loaded.
     */
    void onAdFailed(String error);

    void onAdClicked();
}
