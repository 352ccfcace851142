package adx.internal.runtime.ui.view.listener

import android.view.ViewGroup
import com.evlarex.track.view.adx.view.BannerAdView

/**
 * Finishing a banner takes it off the screen; leaving the window then releases its ad.
 */
class FinishListenerAdapter(private val view: BannerAdView) : BannerAdView.FinishListener {
    override fun onFinish() {
        (view.parent as? ViewGroup)?.removeView(view)
    }
}
