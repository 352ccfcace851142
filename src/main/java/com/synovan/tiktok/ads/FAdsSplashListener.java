package com.synovan.tiktok.ads;

/**
 * What a splash ad tells the screen that shows it: it failed, or it is over.
 */
public interface FAdsSplashListener {
    /**
     * message is FAds.DISABLED when ads are off and nothing was loaded.
     */
    void onSplashAdFailed(String message);

    void onSplashAdClosed();
}
