/*
 * Maps native ad events to an optional AdCallback: load to onSuccess, failure to onFailed and
 * close to onDismiss. Ready and click events are ignored.
 */
package app.ads.overlay

import app.ads.mediation.core.show.AdCallback
import android.content.Context
import com.synovan.tiktok.ads.FAdsNativeListenerImpl

class NativeAdListener(context: Context, placementId: String, private val callback: AdCallback?,): FAdsNativeListenerImpl() {
    override fun onAdLoad() {
        callback?.onSuccess()
    }

    override fun onAdFailed(error: String) {
        callback?.onFailed(error)
    }

    override fun onAdReady() {

    }

    override fun onAdClicked() {

    }

    override fun onAdClose() {
        callback?.onDismiss()
    }
}
