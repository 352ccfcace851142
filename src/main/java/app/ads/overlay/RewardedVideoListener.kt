/*
 * Turns rewarded-video SDK events into AdCallback calls and logs every event. Shown reports
 * onSuccess, a show failure reports onFailed, and click or close report onDismiss.
 */
package app.ads.overlay

import app.ads.mediation.core.show.AdCallback
import com.synovan.tiktok.ads.FAdsRewardedVideoListenerImpl
import com.evlarex.saas.core.util.LogUtils

class RewardedVideoListener(private val callback: AdCallback?) : FAdsRewardedVideoListenerImpl() {

    override fun onRewardedVideoAvailabilityChanged(available: Boolean) {
        LogUtils.e("ADS_", "onRewardedVideoAvailabilityChanged : $available")
    }

    override fun onRewardedVideoAdShowed() {
        LogUtils.e("ADS_", "onRewardedVideoAdShowed")
        callback?.onSuccess()
    }

    override fun onRewardedVideoAdShowFailed(error: String) {
        LogUtils.e("ADS_", "onRewardedVideoAdShowFailed : $error")
        callback?.onFailed(error)
    }

    /**
     * Start, end, reward and availability events are only logged. The callback gets no separate
     * reward notification, so AdCallback alone cannot tell whether the reward was earned.
     */
    override fun onRewardedVideoAdStarted() {
        LogUtils.e("ADS_", "onRewardedVideoAdStarted")
    }

    override fun onRewardedVideoAdEnded() {
        LogUtils.e("ADS_", "onRewardedVideoAdEnded")
    }

    override fun onRewardedVideoAdRewarded() {
        LogUtils.e("ADS_", "onRewardedVideoAdRewarded")
    }

    override fun onRewardedVideoAdClicked() {
        LogUtils.e("ADS_", "onRewardedVideoAdClicked")
        callback?.onDismiss()
    }

    override fun onRewardedVideoAdClosed() {
        LogUtils.e("ADS_", "onRewardedVideoAdClosed")
        callback?.onDismiss()
    }

}
