/*
 * Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which no registry serves: one
 * filled native ad, its content and the views it is bound to. This stand-in fills only template
 * ("express") ads (see GMUnifiedNativeAd).
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.nativeAd.TTNativeAdAppInfo;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;

import java.util.List;

public interface GMNativeAd {
    boolean isExpressAd();

    int getAdImageMode();

    int getInteractionType();

    String getTitle();

    String getDescription();

    String getSource();

    String getActionText();

    String getIconUrl();

    String getImageUrl();

    List<String> getImageList();

    TTNativeAdAppInfo getNativeAdAppInfo();

    boolean hasDislike();

    GMAdDislike getDislikeDialog(Activity activity);

    void setDislikeCallback(Activity activity, GMDislikeCallback callback);

    void setNativeAdListener(GMNativeAdListener listener);

    void setVideoListener(GMVideoListener listener);

    void registerView(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder binder);

    void render();

    View getExpressView();
}
