package com.synovan.tiktok.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.synovan.tiktok.StringDecoder;
import com.synovan.tiktok.ads.FAdsInterstitialFullListener;
import com.synovan.tiktok.ads.FAdsInterstitialFullListenerImpl;
import com.synovan.tiktok.bi.track.FAdsEventClick;
import com.synovan.tiktok.bi.track.FAdsEventFail;
import com.synovan.tiktok.bi.track.FAdsEventImpression;
import com.synovan.tiktok.bi.track.FAdsEventInfo;
import com.synovan.tiktok.bi.track.FAdsEventInfo1;
import com.synovan.tiktok.bi.track.FAdsEventInventory;
import com.synovan.tiktok.popup.AdPopupGuard;
import com.evlato.bi.Bi;

import java.lang.ref.WeakReference;

public class InterstitialFullAdAdapter implements GMInterstitialFullAdListener, GMInterstitialFullAdLoadCallback {

    Context mContext;
    FAdsInterstitialFullListener listener;
    String placementId;
    String scene;
    WeakReference<Activity> reference;
    GMInterstitialFullAd interstitialFullAd;
    boolean popups;

    public InterstitialFullAdAdapter(Activity context, GMInterstitialFullAd interstitialFullAd, FAdsInterstitialFullListener listener, String placementId, String scene, boolean popups) {
        this.mContext = context;
        this.reference = new WeakReference<>(context);
        this.listener = listener;
        this.placementId = placementId;
        this.scene = scene;
        this.popups = popups;
        this.interstitialFullAd = interstitialFullAd;
    }

    @Override
    public void onInterstitialFullLoadFail(AdError adError) {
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
            listener.onInterstitialAdShowFailed(adError.message);
        }
    }

    @Override
    public void onInterstitialFullAdLoad() {
        FAdsEventInventory.track(getName(), scene, placementId,
                getClz(),
                getNetworkFirmId()
        );
        if (reference == null || reference.get() == null) {
            return;
        }
        if (listener != null && listener instanceof FAdsInterstitialFullListenerImpl) {
            ((FAdsInterstitialFullListenerImpl) listener).onInterstitialAdAvailabilityChanged(true);
        }
    }

    @Override
    public void onInterstitialFullCached() {

    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onSkippedVideo() {

    }

    @Override
    public void onVideoError() {

    }

    @Override
    public void onInterstitialFullShow() {
        Bi.keyEventReport(1, placementId, getPublisherEcpm());
        FAdsEventImpression.track(getPublisherRevenue(),
                getName(), scene, placementId,
                getClz(),
                getNetworkFirmId()
        );
        FAdsEventInfo.track(mContext, interstitialFullAd);
        FAdsEventInfo1.track(mContext, interstitialFullAd);
        if (reference == null || reference.get() == null) {
            return;
        }
        if (listener != null && listener instanceof FAdsInterstitialFullListenerImpl) {
            ((FAdsInterstitialFullListenerImpl) listener).onInterstitialAdShowed();
        }
        AdPopupGuard.onAdShown();
        AdPopupGuard.applyPopups(popups);
    }

    @Override
    public void onInterstitialFullShowFail(AdError adError) {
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
            listener.onInterstitialAdShowFailed(adError.message);
        }
    }

    @Override
    public void onInterstitialFullClick() {
        FAdsEventClick.track(getName(), scene, placementId,
                getClz(),
                getNetworkFirmId()
        );
        if (reference == null || reference.get() == null) {
            return;
        }
        if (listener != null && listener instanceof FAdsInterstitialFullListenerImpl) {
            ((FAdsInterstitialFullListenerImpl) listener).onInterstitialAdClicked();
        }
    }

    @Override
    public void onInterstitialFullClosed() {
        if (reference == null || reference.get() == null) {
            return;
        }
        if (listener != null) {
            listener.onInterstitialAdClosed();
        }
    }

    private String getClz() {
        return mContext == null ? "" : mContext.getClass().getName();
    }

    private static String getName() {
        return StringDecoder.decode("");
    }

    private String getNetworkFirmId() {
        return interstitialFullAd == null ? "" : (interstitialFullAd.getAdNetworkPlatformId() + "");
    }

    private String getNetworkPlacementId() {
        return interstitialFullAd == null ? "" : interstitialFullAd.getAdNetworkRitId();
    }

    private double getPublisherEcpm() {
        if (interstitialFullAd == null) {
            return 0;
        }

        return TextUtils.isEmpty(interstitialFullAd.getPreEcpm()) ? 0 : Double.parseDouble(interstitialFullAd.getPreEcpm()) / 100;
    }

    private double getPublisherRevenue() {
        return getPublisherEcpm() / 1000;
    }
}
