/*
 * Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api), which no registry serves: loads
 * pages of a news feed channel. This stand-in has no content network behind it: every page load
 * reports "no content" through the listener's onAdError, on the main thread.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;

public class NativeCPUManager {
    public static final int ERROR_CODE_NO_CONTENT = 1;

    private final String appsid;
    private final CPUAdListener listener;

    public NativeCPUManager(Context context, String appsid, CPUAdListener listener) {
        this.appsid = appsid;
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
    }

    public void setRequestTimeoutMillis(int timeoutMillis) {
    }

    public void loadAd(int pageIndex, int channelId, boolean showAd) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdError(
                "no content for " + appsid + " channel " + channelId + " page " + pageIndex, ERROR_CODE_NO_CONTENT));
    }

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);

        void onAdError(String error, int code);

        void onLpCustomEventCallBack(HashMap<String, Object> extData);

        void onExitLp();

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onDisLikeAdClick(int position, String reason);
    }
}
