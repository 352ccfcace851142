package com.synovan.tiktok.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.synovan.tiktok.adapter.NativeAdController;

/**
 * Loads a native ad of the given size for the placement and puts it into the container; the
 * outcome reaches the listener through NativeAdController. With ads off it fails at once.
 */
public class FAdsNative {
    private static final String SCENE = "native";

    /**
     * Unlike the other ad classes, this is an instance method. The controller serves only as the
     * load callback.
     */
    public void show(Activity activity, String placementId, FAdsNativeSize size, RelativeLayout container, FAdsNativeListener listener) {
        if (!FAds.isEnable()) {
            listener.onAdFailed(FAds.DISABLED);
            return;
        }
        GMUnifiedNativeAd unifiedAd = new GMUnifiedNativeAd(activity, placementId);
        // The size fields are passed as they are, so WRAP_CONTENT passes the layout constants.
        unifiedAd.loadAd(size.width, size.height, new NativeAdController(activity, unifiedAd, container, listener, placementId, SCENE));
    }
}
