package adx.internal.runtime.ui.view.listener

import android.view.View
import com.evlarex.track.view.adx.view.BannerAdView
import io.reactivex.functions.Action

/**
 * End of a banner's close countdown: the timer gives way to the close button.
 */
class TimerCompleteAction(private val view: BannerAdView) : Action {
    override fun run() {
        view.timerView?.visibility = View.GONE
        view.closeButton?.visibility = View.VISIBLE
    }
}
