package com.synovan.tiktok.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.synovan.tiktok.StringDecoder;
import com.synovan.tiktok.ads.FAdsBannerListener;
import com.synovan.tiktok.ads.FAdsBannerListenerImpl;
import com.synovan.tiktok.bi.track.FAdsEventClick;
import com.synovan.tiktok.bi.track.FAdsEventFail;
import com.synovan.tiktok.bi.track.FAdsEventImpression;
import com.synovan.tiktok.bi.track.FAdsEventInfo;
import com.synovan.tiktok.bi.track.FAdsEventInfo1;
import com.synovan.tiktok.bi.track.FAdsEventInventory;
import com.evlato.bi.Bi;

import java.lang.ref.WeakReference;

public final class BannerAdAdapter implements GMBannerAdListener, GMBannerAdLoadCallback {
    Context context;
    GMBannerAd bannerAd;
    WeakReference<Context> contextRef;
    FAdsBannerListener listener;
    String placementId;
    String scene;
    RelativeLayout container;

    public BannerAdAdapter(Context context, FAdsBannerListener listener, GMBannerAd bannerAd, RelativeLayout container, String placementId, String scene) {
        this.context = context;
        this.contextRef = new WeakReference<>(context);
        this.listener = listener;
        this.placementId = placementId;
        this.scene = scene;
        this.bannerAd = bannerAd;
        this.container = container;
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdLeftApplication() {

    }

    @Override
    public void onAdClosed() {
        if (contextRef != null && contextRef.get() != null) {
            if (listener != null && listener instanceof FAdsBannerListenerImpl) {
                ((FAdsBannerListenerImpl) listener).onAdClose();
            }
        }
    }

    private String getContextClassName() {
        if (context == null) return "";
        return context.getClass().getName();
    }

    private String getNetworkFirmId() {
        if (bannerAd == null) return "";
        return "" + bannerAd.getAdNetworkPlatformId();
    }

    private String getNetworkPlacementId() {
        if (bannerAd == null) return "";
        return bannerAd.getAdNetworkRitId();
    }

    private double getPublisherEcpm() {
        if (bannerAd == null) return 0.00;
        if (TextUtils.isEmpty(bannerAd.getPreEcpm())) {
            return 0.00;
        }
        return Double.parseDouble(bannerAd.getPreEcpm()) / 100;
    }

    @Override
    public void onAdClicked() {
        FAdsEventClick.track(StringDecoder.decode("DwQJDxEA"), scene, placementId, getContextClassName(), getNetworkFirmId());
        if (contextRef != null && contextRef.get() != null) {
            if (listener != null) {
                listener.onAdClicked();
            }
        }
    }

    @Override
    public void onAdShow() {
        Bi.keyEventReport(1, placementId, getPublisherEcpm());
        FAdsEventImpression.track(getPublisherEcpm() / 1000, StringDecoder.decode("DwQJDxEA"), scene, placementId, getContextClassName(), getNetworkFirmId());
        FAdsEventInfo.track(context, bannerAd);
        FAdsEventInfo1.track(context, bannerAd);
        if (contextRef != null && contextRef.get() != null) {
            if (listener != null) {
                listener.onAdReady();
            }
        }
    }

    @Override
    public void onAdShowFail(AdError adError) {
        FAdsEventFail.track(StringDecoder.decode("DwQJDxEA"), scene, placementId, getContextClassName(), getNetworkFirmId(), adError.thirdSdkErrorMessage, "" + adError.thirdSdkErrorCode, getNetworkPlacementId());
        if (contextRef != null && contextRef.get() != null) {
            if (listener != null) {
                listener.onAdFailed(adError.message);
            }
        }
    }

    private void clearContainer() {
        if (container != null) container.removeAllViews();
    }

    @Override
    public void onAdFailedToLoad(AdError adError) {
        FAdsEventFail.track(StringDecoder.decode("DwQJDxEA"), scene, placementId, getContextClassName(), getNetworkFirmId(), adError.thirdSdkErrorMessage, "" + adError.thirdSdkErrorCode, getNetworkPlacementId());
        if (contextRef != null && contextRef.get() != null) {
            if (listener != null) {
                clearContainer();
                listener.onAdFailed(adError.message);
            }
        }
    }

    @Override
    public void onAdLoaded() {
        FAdsEventInventory.track(StringDecoder.decode("DwQJDxEA"), scene, placementId, getContextClassName(), getNetworkFirmId());
        if (contextRef != null && contextRef.get() != null) {
            if (listener != null && listener instanceof FAdsBannerListenerImpl) {
                ((FAdsBannerListenerImpl) listener).onAdLoad();
            }
            clearContainer();
            if (bannerAd != null) {
                View view = bannerAd.getBannerView();
                if (view != null) {
                    if (container != null) {
                        container.addView(view);
                    }
                }
            }

        }
    }
}
