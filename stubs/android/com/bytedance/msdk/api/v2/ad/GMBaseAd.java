/*
 * Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which no registry serves. This
 * stand-in has no ad network behind it: every load reports "no ad" through the caller's own load
 * callback, on the main thread, as the real SDK does when no network fills the slot.
 */
package com.bytedance.msdk.api.v2.ad;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;

import java.util.Map;

public abstract class GMBaseAd {
    private final String adUnitId;

    /**
     * The app's channel and custom values that ad requests carry for targeting; no network here
     * reads them.
     */
    public static void setCustomInfo(String channel, Map<String, String> custom) {
    }

    protected GMBaseAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    protected void reportNoFill(NoFill callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onNoFill(new AdError(AdError.ERROR_CODE_NO_AD, "no ad filled for " + adUnitId)));
    }

    /**
     * The network that filled the ad; none here.
     */
    public int getAdNetworkPlatformId() {
        return 0;
    }

    /**
     * The network's own id of the filled slot; none here.
     */
    public String getAdNetworkRitId() {
        return "";
    }

    /**
     * The filled ad's price in cents per thousand; none here.
     */
    public String getPreEcpm() {
        return "";
    }

    public void destroy() {
    }

    protected interface NoFill {
        void onNoFill(AdError error);
    }
}
