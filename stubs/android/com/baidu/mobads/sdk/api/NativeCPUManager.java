/*
 * Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api), which no registry serves: loads
 * pages of a news feed channel. This stand-in has no content network behind it: the first page of
 * a channel is a few plain placeholder items (a title that says so, the channel as author, no
 * pictures), handed to the listener's onAdLoaded on the main thread; later pages report "no
 * content" through onAdError. The setting ads.fill (a system property, true by default) set to
 * false makes every page report "no content". A placeholder item has no landing page to open.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class NativeCPUManager {
    public static final int ERROR_CODE_NO_CONTENT = 1;
    private static final int PLACEHOLDER_ITEMS = 5;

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
        new Handler(Looper.getMainLooper()).post(() -> {
            if (pageIndex == 1 && Boolean.parseBoolean(System.getProperty("ads.fill", "true"))) {
                List<IBasicCPUData> items = new ArrayList<>();
                for (int i = 1; i <= PLACEHOLDER_ITEMS; i++) {
                    items.add(new PlaceholderItem("资讯占位 News placeholder " + i, "channel " + channelId));
                }
                listener.onAdLoaded(items);
            } else {
                listener.onAdError("no content for " + appsid + " channel " + channelId + " page " + pageIndex, ERROR_CODE_NO_CONTENT);
            }
        });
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

    private static final class PlaceholderItem implements IBasicCPUData {
        private final String title;
        private final String author;

        PlaceholderItem(String title, String author) {
            this.title = title;
            this.author = author;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getAuthor() {
            return author;
        }

        @Override
        public List<String> getImageUrls() {
            return Collections.emptyList();
        }

        /**
         * No content network here to count the impression.
         */
        @Override
        public void onImpression(View view) {
        }

        /**
         * A placeholder item has no landing page to open.
         */
        @Override
        public void handleClick(View view) {
        }
    }
}
