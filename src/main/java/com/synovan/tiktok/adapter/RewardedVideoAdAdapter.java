package com.synovan.tiktok.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.synovan.tiktok.StringDecoder;
import com.synovan.tiktok.ads.FAdsRewardedVideoListener;
import com.synovan.tiktok.ads.FAdsRewardedVideoListenerExtend;
import com.synovan.tiktok.ads.FAdsRewardedVideoListenerImpl;
import com.synovan.tiktok.bi.track.FAdsEventClick;
import com.synovan.tiktok.bi.track.FAdsEventFail;
import com.synovan.tiktok.bi.track.FAdsEventImpression;
import com.synovan.tiktok.bi.track.FAdsEventInfo;
import com.synovan.tiktok.bi.track.FAdsEventInfo1;
import com.synovan.tiktok.bi.track.FAdsEventInventory;
import com.evlato.bi.Bi;

import java.lang.ref.WeakReference;

public class RewardedVideoAdAdapter implements GMRewardedAdListener, GMRewardedAdLoadCallback {

    Context mContext;
    FAdsRewardedVideoListener listener;
    String placementId;
    String scene;
    WeakReference<Context> reference;
    GMRewardAd rewardAd;

    public RewardedVideoAdAdapter(Context context, FAdsRewardedVideoListener listener, GMRewardAd rewardAd, String placementId, String scene) {
        this.mContext = context;
        this.reference = new WeakReference<>(context);
        this.listener = listener;
        this.placementId = placementId;
        this.scene = scene;
        this.rewardAd = rewardAd;
    }

    @Override
    public void onRewardVideoLoadFail(AdError adError) {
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
            listener.onRewardedVideoAdShowFailed(adError.message);
        }
    }

    @Override
    public void onRewardVideoAdLoad() {
        FAdsEventInventory.track(getName(), scene, placementId,
                getClz(),
                getNetworkFirmId()
        );
        if (reference == null || reference.get() == null) {
            return;
        }
        if (listener != null && listener instanceof FAdsRewardedVideoListenerImpl) {
            ((FAdsRewardedVideoListenerImpl) listener).onRewardedVideoAvailabilityChanged(true);
        }
        if (listener != null && listener instanceof FAdsRewardedVideoListenerExtend) {
            ((FAdsRewardedVideoListenerExtend) listener).onAdLoad(getPublisherEcpm());
        }
    }

    @Override
    public void onRewardVideoCached() {

    }

    @Override
    public void onRewardClick() {
        FAdsEventClick.track(getName(), scene, placementId,
                getClz(),
                getNetworkFirmId()
        );
        if (reference == null || reference.get() == null) {
            return;
        }
        if (listener != null && listener instanceof FAdsRewardedVideoListenerImpl) {
            ((FAdsRewardedVideoListenerImpl) listener).onRewardedVideoAdClicked();
        }
    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onVideoError() {

    }

    @Override
    public void onRewardVerify(RewardItem rewardItem) {
        if (reference == null || reference.get() == null) {
            return;
        }
        if (listener != null) {
            listener.onRewardedVideoAdRewarded();
        }
        if (listener instanceof FAdsRewardedVideoListenerExtend) {
            ((FAdsRewardedVideoListenerExtend) listener).onAdRewarded(getPublisherEcpm());
        }
    }

    @Override
    public void onRewardedAdShow() {
        Bi.keyEventReport(1, placementId, getPublisherEcpm());
        FAdsEventImpression.track(getPublisherRevenue(),
                getName(), scene, placementId,
                getClz(),
                getNetworkFirmId()
        );
        FAdsEventInfo.track(mContext, rewardAd);
        FAdsEventInfo1.track(mContext, rewardAd);
        if (reference == null || reference.get() == null) {
            return;
        }
        if (listener != null && listener instanceof FAdsRewardedVideoListenerImpl) {
            ((FAdsRewardedVideoListenerImpl) listener).onRewardedVideoAdShowed();
        }
    }

    @Override
    public void onRewardedAdShowFail(AdError adError) {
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
            listener.onRewardedVideoAdShowFailed(adError.message);
        }
    }

    @Override
    public void onRewardedAdClosed() {
        if (reference == null || reference.get() == null) {
            return;
        }
        if (listener != null) {
            listener.onRewardedVideoAdClosed();
        }
    }

    @Override
    public void onSkippedVideo() {

    }

    private String getClz() {
        return mContext == null ? "" : mContext.getClass().getName();
    }

    private String getName() {
        return StringDecoder.decode("");
    }

    private String getNetworkFirmId() {
        return rewardAd == null ? "" : (rewardAd.getAdNetworkPlatformId() + "");
    }

    private String getNetworkPlacementId() {
        return rewardAd == null ? "" : rewardAd.getAdNetworkRitId();
    }

    private double getPublisherEcpm() {
        if (rewardAd == null) {
            return 0;
        }

        return TextUtils.isEmpty(rewardAd.getPreEcpm()) ? 0 : Double.parseDouble(rewardAd.getPreEcpm()) / 100;
    }

    private double getPublisherRevenue() {
        return getPublisherEcpm() / 1000;
    }
}
