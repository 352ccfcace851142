package com.synovan.tiktok.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.synovan.tiktok.StringDecoder;
import com.synovan.tiktok.ads.FAdsSplashListener;
import com.synovan.tiktok.ads.FAdsSplashListenerImpl;
import com.synovan.tiktok.bi.track.FAdsEventClick;
import com.synovan.tiktok.bi.track.FAdsEventFail;
import com.synovan.tiktok.bi.track.FAdsEventImpression;
import com.synovan.tiktok.bi.track.FAdsEventInfo;
import com.synovan.tiktok.bi.track.FAdsEventInfo1;
import com.synovan.tiktok.bi.track.FAdsEventInventory;
import com.evlato.bi.Bi;

import java.lang.ref.WeakReference;

public class SplashAdAdapter implements GMSplashAdListener, GMSplashAdLoadCallback {

    Context mContext;
    FAdsSplashListener listener;
    String placementId;
    String scene;
    WeakReference<Context> reference;
    GMSplashAd splashAd;
    FrameLayout container;

    public SplashAdAdapter(Context context, GMSplashAd splashAd, FrameLayout container, FAdsSplashListener listener, String placementId, String scene) {
        this.mContext = context;
        this.reference = new WeakReference<>(context);
        this.listener = listener;
        this.placementId = placementId;
        this.scene = scene;
        this.splashAd = splashAd;
        this.container = container;
    }

    @Override
    public void onAdClicked() {
        FAdsEventClick.track(getName(), scene, placementId,
                getClz(),
                getNetworkFirmId()
        );
        if (reference == null || reference.get() == null) {
            return;
        }
        if (listener != null && listener instanceof FAdsSplashListenerImpl) {
            ((FAdsSplashListenerImpl) listener).onSplashAdClicked();
        }
    }

    @Override
    public void onAdShow() {
        Bi.keyEventReport(1, placementId, getPublisherEcpm());
        FAdsEventImpression.track(getPublisherRevenue(),
                getName(), scene, placementId,
                getClz(),
                getNetworkFirmId()
        );
        FAdsEventInfo.track(mContext, splashAd);
        FAdsEventInfo1.track(mContext, splashAd);
        if (reference == null || reference.get() == null) {
            return;
        }
        if (listener != null && listener instanceof FAdsSplashListenerImpl) {
            ((FAdsSplashListenerImpl) listener).onSplashAdShowed();
        }
    }

    @Override
    public void onAdShowFail(AdError adError) {
        FAdsEventFail.track(getName(), scene, placementId,
                getClz(),
                getNetworkFirmId(),
                adError.thirdSdkErrorMessage,
                adError.thirdSdkErrorCode + "",
                getNetworkPlacementId());
        if (reference == null || reference.get() == null) {
            return;
        }
        if (listener != null) {
            listener.onSplashAdFailed(adError.message);
        }
    }

    @Override
    public void onAdDismiss() {
        if (reference == null || reference.get() == null) {
            return;
        }
        if (listener != null) {
            remove();
            listener.onSplashAdClosed();
        }
    }

    @Override
    public void onAdSkip() {
        if (reference == null || reference.get() == null) {
            return;
        }
        if (listener != null) {
            remove();
            listener.onSplashAdClosed();
        }
    }

    @Override
    public void onAdLoadTimeout() {
        FAdsEventFail.track(getName(), scene, placementId,
                getClz(),
                getNetworkFirmId(),
                StringDecoder.decode(""),
                "",
                getNetworkPlacementId());
        if (reference == null || reference.get() == null) {
            return;
        }
        if (listener != null) {
            listener.onSplashAdFailed(StringDecoder.decode(""));
        }
    }

    @Override
    public void onSplashAdLoadFail(AdError adError) {
        FAdsEventFail.track(getName(), scene, placementId,
                getClz(),
                getNetworkFirmId(),
                adError.thirdSdkErrorMessage,
                adError.thirdSdkErrorCode + "",
                getNetworkPlacementId());
        if (reference == null || reference.get() == null) {
            return;
        }
        if (listener != null) {
            listener.onSplashAdFailed(adError.message);
        }
    }

    @Override
    public void onSplashAdLoadSuccess() {
        FAdsEventInventory.track(getName(), scene, placementId,
                getClz(),
                getNetworkFirmId()
        );
        if (reference == null || reference.get() == null) {
            return;
        }
        if (listener != null && listener instanceof FAdsSplashListenerImpl) {
            ((FAdsSplashListenerImpl) listener).onSplashAdLoad();
        }
        if (splashAd != null) {
            splashAd.showAd(container);
        }
    }

    private void remove() {
        if (container != null) {
            container.removeAllViews();
        }
    }

    private String getClz() {
        return mContext == null ? "" : mContext.getClass().getName();
    }

    private String getName() {
        return StringDecoder.decode("");
    }

    private String getNetworkFirmId() {
        return splashAd == null ? "" : (splashAd.getAdNetworkPlatformId() + "");
    }

    private String getNetworkPlacementId() {
        return splashAd == null ? "" : splashAd.getAdNetworkRitId();
    }

    private double getPublisherEcpm() {
        if (splashAd == null) {
            return 0;
        }
        return TextUtils.isEmpty(splashAd.getPreEcpm()) ? 0 : Double.parseDouble(splashAd.getPreEcpm()) / 100;
    }

    private double getPublisherRevenue() {
        return getPublisherEcpm() / 1000;
    }
}
