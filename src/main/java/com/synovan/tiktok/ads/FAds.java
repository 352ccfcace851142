package com.synovan.tiktok.ads;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.synovan.tiktok.util.DownloadPolicy;

import java.util.HashMap;
import java.util.Map;

/**
 * The ad module's settings from the remote config: whether ads are on at all, whether in-app
 * interstitials may pop up, whether downloads from an ad ask first, and the sub-channel (with
 * extra custom values) that ad requests carry.
 */
public final class FAds {
    static final String DISABLED = "ads are off";
    /**
     * Both switches start on and stay on until the remote config calls the init methods.
     */
    private static boolean enable = true;
    private static boolean inAppAd = true;

    private FAds() {
    }

    public static void initEnable(boolean enable) {
        FAds.enable = enable;
    }

    public static void initInAppAd(boolean inAppAd) {
        FAds.inAppAd = inAppAd;
    }

    public static void initDownloadConfirm(boolean confirm) {
        // The confirmation setting is kept in DownloadPolicy, not in this class.
        DownloadPolicy.setConfirmRequired(confirm);
    }

    public static void initSubChannel(String subChannel) {
        // Without custom values, an empty map is passed.
        initSubChannel(subChannel, new HashMap<>());
    }

    public static void initSubChannel(String subChannel, Map<String, String> custom) {
        GMBaseAd.setCustomInfo(subChannel, custom);
    }

    static boolean isEnable() {
        return enable;
    }

    /**
     * Interstitials pop up over the app's own pages; they need both switches on.
     */
    static boolean isInAppEnable() {
        return enable && inAppAd;
    }
}
