/*
 * Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which no registry serves: a
 * native ad slot that loads ads of a given size in dp. It fills one template ("express") ad whose
 * rendered view is the placeholder (see GMBaseAd); the ad reports its showing once that view is on
 * screen.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.nativeAd.TTNativeAdAppInfo;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;

import java.util.Collections;
import java.util.List;

public class GMUnifiedNativeAd extends GMBaseAd {
    private final Context context;

    public GMUnifiedNativeAd(Context context, String adUnitId) {
        super(adUnitId);
        this.context = context;
    }

    public void loadAd(int width, int height, GMNativeAdLoadCallback callback) {
        load(() -> callback.onAdLoaded(Collections.singletonList(new PlaceholderAd(width, height))), callback::onAdLoadedFail);
    }

    /**
     * The filled template ad; it has no parts of its own to bind, only its rendered view.
     */
    private final class PlaceholderAd implements GMNativeAd {
        private final int width;
        private final int height;
        private GMNativeAdListener listener;
        private View expressView;

        PlaceholderAd(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public boolean isExpressAd() {
            return true;
        }

        @Override
        public int getAdImageMode() {
            return 0;
        }

        @Override
        public int getInteractionType() {
            return 0;
        }

        @Override
        public String getTitle() {
            return "";
        }

        @Override
        public String getDescription() {
            return "";
        }

        @Override
        public String getSource() {
            return "";
        }

        @Override
        public String getActionText() {
            return "";
        }

        @Override
        public String getIconUrl() {
            return null;
        }

        @Override
        public String getImageUrl() {
            return null;
        }

        @Override
        public List<String> getImageList() {
            return null;
        }

        @Override
        public TTNativeAdAppInfo getNativeAdAppInfo() {
            return null;
        }

        @Override
        public boolean hasDislike() {
            return false;
        }

        @Override
        public GMAdDislike getDislikeDialog(Activity activity) {
            return null;
        }

        @Override
        public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
        }

        @Override
        public void setNativeAdListener(GMNativeAdListener listener) {
            this.listener = listener;
        }

        @Override
        public void setVideoListener(GMVideoListener listener) {
        }

        @Override
        public void registerView(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder binder) {
        }

        /**
         * Renders the placeholder at the requested size, later, on the main thread.
         */
        @Override
        public void render() {
            main.post(() -> {
                expressView = placeholder(context, () -> listener.onAdClick());
                whenShown(expressView, () -> listener.onAdShow());
                if (listener instanceof GMNativeExpressAdListener) {
                    ((GMNativeExpressAdListener) listener).onRenderSuccess(width, height);
                }
            });
        }

        @Override
        public View getExpressView() {
            return expressView;
        }
    }
}
