package com.synovan.tiktok.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;
import com.synovan.tiktok.StringDecoder;
import com.synovan.tiktok.ads.FAdsInterstitialListener;
import com.synovan.tiktok.ads.FAdsInterstitialListenerImpl;
import com.synovan.tiktok.bi.track.FAdsEventClick;
import com.synovan.tiktok.bi.track.FAdsEventFail;
import com.synovan.tiktok.bi.track.FAdsEventImpression;
import com.synovan.tiktok.bi.track.FAdsEventInfo;
import com.synovan.tiktok.bi.track.FAdsEventInfo1;
import com.synovan.tiktok.bi.track.FAdsEventInventory;
import com.synovan.tiktok.popup.AdPopupGuard;
import com.evlato.bi.Bi;

import java.lang.ref.WeakReference;

public class InterstitialAdAdapter implements GMInterstitialAdListener, GMInterstitialAdLoadCallback {
    GMInterstitialAd interstitialAd;
    FAdsInterstitialListener listener;
    boolean popups;
    String placementId;
    Context context;
    String scene;
    WeakReference<Activity> reference;

    public InterstitialAdAdapter(Activity context, GMInterstitialAd interstitialAd, FAdsInterstitialListener listener, String placementId, String scene, boolean popups) {
        this.context = context;
        this.reference = new WeakReference<>(context);
        this.listener = listener;
        this.placementId = placementId;
        this.scene = scene;
        this.popups = popups;
        this.interstitialAd = interstitialAd;
    }

    private String getClz() {
        if (context == null) return "";
        return context.getClass().getName();
    }

    private static String getName() {
        return StringDecoder.decode("");
    }

    private String getNetworkFirmId() {
        if (interstitialAd == null) return "";
        return "" + interstitialAd.getAdNetworkPlatformId();
    }

    private String getNetworkPlacementId() {
        if (interstitialAd == null) return "";
        return interstitialAd.getAdNetworkRitId();
    }

    private double getPublisherEcpm() {
        if (interstitialAd == null) return 0.00;
        if (TextUtils.isEmpty(interstitialAd.getPreEcpm())) {
            return 0.00;
        }
        return Double.parseDouble(interstitialAd.getPreEcpm()) / 100;
    }
    private double getPublisherRevenue() {
        return getPublisherEcpm() / 1000;
    }

    @Override
    public void onInterstitialLoad() {
        FAdsEventInventory.track(getName(), scene, placementId, getClz(), getNetworkFirmId());
        if (reference != null && reference.get() != null) {
            if (listener != null && listener instanceof FAdsInterstitialListenerImpl) {
                ((FAdsInterstitialListenerImpl) listener).onInterstitialAdAvailabilityChanged(true);
            }
        }
    }

    @Override
    public void onInterstitialShow() {
        Bi.keyEventReport(1, placementId, getPublisherEcpm());
        FAdsEventImpression.track(getPublisherRevenue(), getName(), scene, placementId, getClz(),  getNetworkFirmId());
        FAdsEventInfo.track(context, interstitialAd);
        FAdsEventInfo1.track(context, interstitialAd);
        if (reference != null && reference.get() != null) {
            if (listener != null && listener instanceof FAdsInterstitialListenerImpl) {
                ((FAdsInterstitialListenerImpl) listener).onInterstitialAdShowed();
            }
            AdPopupGuard.onAdShown();
            AdPopupGuard.applyPopups(popups);
        }
    }

    @Override
    public void onInterstitialShowFail(AdError adError) {
        FAdsEventFail.track(getName(), scene, placementId, getClz(), getNetworkFirmId(), adError.thirdSdkErrorMessage, "" + adError.thirdSdkErrorCode, getNetworkPlacementId());
        if (reference != null && reference.get() != null) {
            if (listener != null) {
                listener.onInterstitialAdShowFailed(adError.message);
            }
        }
    }

    @Override
    public void onInterstitialAdClick() {
        FAdsEventClick.track(getName(), scene, placementId, getClz(), getNetworkFirmId());
        if (reference != null && reference.get() != null) {
            if (listener != null && listener instanceof FAdsInterstitialListenerImpl) {
                ((FAdsInterstitialListenerImpl) listener).onInterstitialAdClicked();
            }
        }
    }

    @Override
    public void onInterstitialClosed() {
        if (reference != null && reference.get() != null) {
            if (listener != null) {
                listener.onInterstitialAdClosed();
            }
        }
    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdLeftApplication() {

    }

    @Override
    public void onInterstitialLoadFail(AdError adError) {
        FAdsEventFail.track(getName(), scene, placementId, getClz(), getNetworkFirmId(), adError.thirdSdkErrorMessage, "" + adError.thirdSdkErrorCode, getNetworkPlacementId());
        if (reference != null && reference.get() != null) {
            if (listener != null) {
                listener.onInterstitialAdShowFailed(adError.message);
            }
        }
    }
}
