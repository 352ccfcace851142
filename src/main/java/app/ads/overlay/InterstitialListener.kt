/*
 * Forwards interstitial SDK events to an optional AdCallback and logs each one. Shown becomes
 * onSuccess, a show failure becomes onFailed with the SDK's message, and both click and close
 * become onDismiss.
 */
package app.ads.overlay

import app.ads.mediation.core.show.AdCallback
import com.synovan.tiktok.ads.FAdsInterstitialListenerImpl
import com.evlarex.saas.core.util.LogUtils

class InterstitialListener(private val callback: AdCallback?): FAdsInterstitialListenerImpl() {

    override fun onInterstitialAdShowed() {
        LogUtils.e("ADS_", "onInterstitialAdShowed")
        callback?.onSuccess()
    }

    /**
     * Availability changes are only logged and never reach the callback.
     */
    override fun onInterstitialAdAvailabilityChanged(available: Boolean) {
        LogUtils.e("ADS_", "onInterstitialAdAvailabilityChanged : $available")
    }

    override fun onInterstitialAdShowFailed(error: String) {
        LogUtils.e("ADS_", "onInterstitialAdShowFailed : $error")
        callback?.onFailed(error)
    }

    override fun onInterstitialAdClicked() {
        LogUtils.e("ADS_", "onInterstitialAdClicked")
        callback?.onDismiss()
    }

    override fun onInterstitialAdClosed() {
        LogUtils.e("ADS_", "onInterstitialAdClosed")
        callback?.onDismiss()
    }

}
