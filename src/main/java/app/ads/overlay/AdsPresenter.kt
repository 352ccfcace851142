/*
 * Shows one ad for a placement by choosing a display path from the ordinal of the ad type's
 * format, and reports the outcome to an optional AdCallback. show3 is the only entry point. Some
 * branches hand off to the listener classes in this package, while others build inline listeners
 * that also manage an AnimView placeholder inside adsLayout. createAnimView and dismissAnimView
 * work as a pair: the first attaches the placeholder before the ad SDK is asked to show, and the
 * second removes it once the SDK reports the ad shown or failed. A missing or unmatched format
 * ends in onFailed, but some branches return early without any callback.
 */
package app.ads.overlay

import app.ads.adx.feeds.AdsLauncher
import app.ads.mediation.core.expansion.ExpansionAdsLayoutListener
import app.ads.mediation.core.show.AdCallback
import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.action.bi.track.ExEvent
import com.action.bi.track.type.DialogState
import com.action.model.AdsType
import com.synovan.tiktok.ads.FAdsFullVideoInterstitial
import com.synovan.tiktok.ads.FAdsFullVideoInterstitialListenerImpl
import com.synovan.tiktok.ads.FAdsInterstitial
import com.synovan.tiktok.ads.FAdsInterstitialFull
import com.synovan.tiktok.ads.FAdsInterstitialFullListenerImpl
import com.synovan.tiktok.ads.FAdsInterstitialListenerImpl
import com.synovan.tiktok.ads.FAdsNative
import com.synovan.tiktok.ads.FAdsNativeSize
import com.synovan.tiktok.ads.FAdsRewardedVideo
import com.synovan.tiktok.ads.FAdsSplash
import com.synovan.tiktok.ads.FAdsSplashListenerImpl
import com.synovan.tiktok.view.baidu.FAdsBaiduView
import com.evlarex.saas.core.util.LogUtils
import com.evlarex.track.view.adx.view.AnimView
import com.squareup.pangle.core.R

/**
 * Has no fields, so each call depends only on its own arguments.
 */
class AdsPresenter {

    /**
     * Needs an Activity context. adsLayout is the host container for the layout-based formats, and
     * index is passed on only in the ordinal 9 branch. Every matched branch returns, so the
     * onFailed at the end runs only when type or format is null or the ordinal has no branch, such
     * as 0, 4 or 13.
     */
    fun show3(context: Context, placementId: String, type: AdsType?,
               adsLayout: RelativeLayout?, callback: AdCallback?, index: Int) {

        // A non-Activity context ends the call with no callback at all, unlike an unknown format,
        // which reports onFailed.
        if (context !is Activity) return
        val format = type?.format
        if (type != null && format != null) {
            // Dispatch on the ordinal of the ad format; unmatched formats fall through to the failure callback.
            when (format.ordinal) {
                1 -> {
                    // Without a host layout the native ad is skipped and the callback is never
                    // invoked.
                    if (adsLayout != null) {
                        // NativeAdListener turns load into onSuccess, failure into onFailed and
                        // close into onDismiss.
                        FAdsNative().show(context, placementId, FAdsNativeSize.NATIVE_270x480, adsLayout,
                            NativeAdListener(context, placementId, callback))
                    }
                    return
                }
                2 -> {
                    // RewardedVideoListener reports shown as success and click or close as
                    // dismiss. No placeholder or layout is involved.
                    FAdsRewardedVideo.show(context, placementId, RewardedVideoListener(callback))
                    return
                }
                3 -> {
                    // Plain interstitial path with no placeholder. Ordinals 11 and 12 make the
                    // same SDK call but add one.
                    FAdsInterstitial.show(context, placementId, InterstitialListener(callback))
                    return
                }
                5 -> {
                    if (adsLayout != null) {
                        LogUtils.e("ADS_", "expansionAds placementId: $placementId")
                        // The listener is registered on the layout's view tree, so
                        // ExpansionAdsLayoutListener runs on a later global layout pass rather
                        // than inside this call. A null adsLayout skips this silently.
                        val expansionAdsLayoutListener =
                            ExpansionAdsLayoutListener(adsLayout, context, placementId, callback)
                        adsLayout.viewTreeObserver.addOnGlobalLayoutListener(expansionAdsLayoutListener)
                    }
                    return
                }
                6 -> {
                    // This branch builds the view synchronously and reports onSuccess right after
                    // attaching it. A type code that matches none of the listed AdsType codes
                    // still gets the view added, just with no setExample call.
                    val pAdsView = FAdsBaiduView(context)
                    val code = type.code
                    if (code == AdsType.FULL_NEWS_HEART_WIFI.code) {
                        pAdsView.setExample1(placementId)
                    } else if (code == AdsType.FULL_NEWS_SECRET_WIFI.code) {
                        pAdsView.setExample2(placementId)
                    } else if (code == AdsType.NEWS.code) {
                        pAdsView.setExample3(placementId)
                    } else if (code == AdsType.FULL_SCREEN_NEWS_RECOMMEND.code || code == AdsType.NEWS_THREE_COMBOS.code) {
                        pAdsView.setExample6(placementId)
                    }
                    val layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
                    adsLayout?.addView(pAdsView, layoutParams)
                    callback?.onSuccess()
                    return
                }
                // Ordinals 7 and 8 show nothing and do not notify the callback.
                7, 8 -> return
                9 -> {
                    // Only exceptions thrown synchronously by AdsLauncher.show are caught here.
                    // The failure goes to the callback with the localized message and is also
                    // tracked as an exception event with an empty page name.
                    try {
                        AdsLauncher().show(context, index, placementId, callback)
                    } catch (e: Exception) {
                        callback?.onFailed(e.localizedMessage)
                        ExEvent.trackPage("", null, DialogState.EXCEPTION.name, e.message)
                    }
                    return
                }
                10 -> {
                    // The splash overlay takes its size from adsLayout, so it cannot show without one.
                    if (adsLayout == null) {
                        callback?.onFailed("adsLayout is null")
                        return
                    }
                    val mAnimView = AnimView(context, type.code)
                    // adsLayout is known to be non-null past the check above. The placeholder
                    // copies the width and height from its params and is centered inside it.
                    val animLayoutParams = RelativeLayout.LayoutParams(adsLayout?.layoutParams)
                    animLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
                    animLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                    mAnimView.layoutParams = animLayoutParams
                    // Closing this placeholder also reports onDismiss, which the createAnimView
                    // placeholder used by later branches does not do.
                    mAnimView.setClickListener(object : AnimView.AnimViewClickListener {
                        override fun onCloseClick() {
                            callback?.onDismiss()
                            dismissAnimView(context, adsLayout, mAnimView)
                        }
                    })
                    adsLayout?.addView(mAnimView)
                    // The splash is drawn into a new full-size FrameLayout added after the
                    // placeholder, so it comes later in the layout's child order.
                    val newAdsLayout = FrameLayout(context)
                    adsLayout?.addView(newAdsLayout, FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                    FAdsSplash().show(context, placementId, newAdsLayout, object : FAdsSplashListenerImpl() {

                        override fun onSplashAdLoad() {
                            LogUtils.e("ADS_", "onSplashAdLoad")
                        }

                        override fun onSplashAdClosed() {
                            LogUtils.e("ADS_", "onSplashAdClosed")
                            // Clicking and closing both report onDismiss, so the caller cannot
                            // tell them apart.
                            callback?.onDismiss()
                        }

                        override fun onSplashAdClicked() {
                            LogUtils.e("ADS_", "onSplashAdClicked")
                            callback?.onDismiss()
                        }

                        override fun onSplashAdFailed(error: String?) {
                            LogUtils.e("ADS_", "onSplashAdFailed : $error")
                            // The placeholder is removed either way, but a null error reports
                            // nothing to the callback.
                            dismissAnimView(context, adsLayout, mAnimView)
                            error?.let { callback?.onFailed(it) }
                        }

                        override fun onSplashAdShowed() {
                            LogUtils.e("ADS_", "onSplashAdShowed")
                            // The placeholder is removed before success is reported.
                            dismissAnimView(context, adsLayout, mAnimView)
                            callback?.onSuccess()
                        }
                    })
                    return
                }
                11, 12 -> {
                    // The placeholder is attached before the SDK is asked to show, so it covers
                    // adsLayout until the SDK reports back. The listener removes it on showed or
                    // failed but leaves it in place on click or close.
                    val mAnimView = createAnimView(context, type, adsLayout)
                    FAdsInterstitial.show(context, placementId, object : FAdsInterstitialListenerImpl() {
                        override fun onInterstitialAdAvailabilityChanged(available: Boolean) {
                            LogUtils.e("ADS_", "onInterstitialAdAvailabilityChanged : $available")
                        }

                        override fun onInterstitialAdClicked() {
                            LogUtils.e("ADS_", "onInterstitialAdClicked")
                            callback?.onDismiss()
                        }

                        override fun onInterstitialAdClosed() {
                            LogUtils.e("ADS_", "onInterstitialAdClosed")
                            callback?.onDismiss()
                        }

                        override fun onInterstitialAdShowFailed(error: String) {
                            LogUtils.e("ADS_", "onInterstitialAdShowFailed : $error")
                            dismissAnimView(context, adsLayout, mAnimView)
                            callback?.onFailed(error)
                        }

                        override fun onInterstitialAdShowed() {
                            LogUtils.e("ADS_", "onInterstitialAdShowed")
                            dismissAnimView(context, adsLayout, mAnimView)
                            callback?.onSuccess()
                        }
                    })
                    return
                }
                14 -> {
                    val mAnimView = createAnimView(context, type, adsLayout)
                    // Same listener wiring as ordinals 11 and 12, but through the show overload
                    // that takes two extra arguments, passed here as an empty string and false.
                    FAdsInterstitial.show(context, placementId, object : FAdsInterstitialListenerImpl() {
                        override fun onInterstitialAdAvailabilityChanged(available: Boolean) {
                            LogUtils.e("ADS_", "onInterstitialAdAvailabilityChanged : $available")
                        }

                        override fun onInterstitialAdClicked() {
                            LogUtils.e("ADS_", "onInterstitialAdClicked")
                            callback?.onDismiss()
                        }

                        override fun onInterstitialAdClosed() {
                            LogUtils.e("ADS_", "onInterstitialAdClosed")
                            callback?.onDismiss()
                        }

                        override fun onInterstitialAdShowFailed(error: String) {
                            LogUtils.e("ADS_", "onInterstitialAdShowFailed : $error")
                            dismissAnimView(context, adsLayout, mAnimView)
                            callback?.onFailed(error)
                        }

                        override fun onInterstitialAdShowed() {
                            LogUtils.e("ADS_", "onInterstitialAdShowed")
                            dismissAnimView(context, adsLayout, mAnimView)
                            callback?.onSuccess()
                        }
                    }, "", false)
                    return
                }
                15 -> {
                    val mAnimView = createAnimView(context, type, adsLayout)
                    // Same placeholder and callback wiring, shown through FAdsInterstitialFull
                    // with the same extra arguments.
                    FAdsInterstitialFull.show(context, placementId, object : FAdsInterstitialFullListenerImpl() {
                        override fun onInterstitialAdAvailabilityChanged(available: Boolean) {
                            LogUtils.e("ADS_", "onInterstitialAdAvailabilityChanged : $available")
                        }

                        override fun onInterstitialAdClicked() {
                            LogUtils.e("ADS_", "onInterstitialAdClicked")
                            callback?.onDismiss()
                        }

                        override fun onInterstitialAdClosed() {
                            LogUtils.e("ADS_", "onInterstitialAdClosed")
                            callback?.onDismiss()
                        }

                        override fun onInterstitialAdShowFailed(error: String) {
                            LogUtils.e("ADS_", "onInterstitialAdShowFailed : $error")
                            dismissAnimView(context, adsLayout, mAnimView)
                            callback?.onFailed(error)
                        }

                        override fun onInterstitialAdShowed() {
                            LogUtils.e("ADS_", "onInterstitialAdShowed")
                            dismissAnimView(context, adsLayout, mAnimView)
                            callback?.onSuccess()
                        }
                    }, "", false)
                    return
                }
                16 -> {
                    val mAnimView = createAnimView(context, type, adsLayout)
                    // Same wiring again, shown through FAdsFullVideoInterstitial.
                    FAdsFullVideoInterstitial.show(context, placementId, object : FAdsFullVideoInterstitialListenerImpl() {
                        override fun onInterstitialAdAvailabilityChanged(available: Boolean) {
                            LogUtils.e("ADS_", "onInterstitialAdAvailabilityChanged : $available")
                        }

                        override fun onInterstitialAdClicked() {
                            LogUtils.e("ADS_", "onInterstitialAdClicked")
                            callback?.onDismiss()
                        }

                        override fun onInterstitialAdClosed() {
                            LogUtils.e("ADS_", "onInterstitialAdClosed")
                            callback?.onDismiss()
                        }

                        override fun onInterstitialAdShowFailed(error: String) {
                            LogUtils.e("ADS_", "onInterstitialAdShowFailed : $error")
                            dismissAnimView(context, adsLayout, mAnimView)
                            callback?.onFailed(error)
                        }

                        override fun onInterstitialAdShowed() {
                            LogUtils.e("ADS_", "onInterstitialAdShowed")
                            dismissAnimView(context, adsLayout, mAnimView)
                            callback?.onSuccess()
                        }
                    }, "", false)
                    return
                }
            }
        }
        // Reached when type or format is null or no branch matched the ordinal. The message is
        // fixed text and does not include the placement id or ordinal.
        callback?.onFailed("未匹配到新闻样式，检查id")
    }

    /**
     * Attaches a full-size AnimView for the type's code to adsLayout and returns it, so the
     * caller's listener can later pass it to dismissAnimView. Its close button only removes the
     * view and never touches an AdCallback. With a null adsLayout the view is still created and
     * returned but never attached.
     */
    fun createAnimView(context: Activity, adsType: AdsType,
                       adsLayout: RelativeLayout?): AnimView {
        val animView = AnimView(context, adsType.code)
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )

        animView.setClickListener(object : AnimView.AnimViewClickListener{
            override fun onCloseClick() {
                dismissAnimView(context, adsLayout, animView)
            }
        })
        adsLayout?.addView(animView, layoutParams)
        return animView
    }

    /**
     * Resets adsLayout's background to the transparent drawable, stops a running Lottie animation
     * and detaches the placeholder from the container it was added to. The background is reset
     * even when the layout holds no placeholder.
     */
    fun dismissAnimView(context: Activity, adsLayout: RelativeLayout?, animView: AnimView) {
        adsLayout?.background = ContextCompat.getDrawable(context, R.drawable.out_bg_ad_transparent)
        // lottieView may be null, so the animation is cancelled only when it exists and is still
        // running.
        if (animView.lottieView?.isAnimating == true) {
            animView.lottieView!!.cancelAnimation()
        }
        adsLayout?.removeView(animView)
    }
}
