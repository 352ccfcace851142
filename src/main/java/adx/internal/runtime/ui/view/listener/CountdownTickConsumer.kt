package adx.internal.runtime.ui.view.listener

import com.evlarex.track.view.adx.view.BannerAdView
import io.reactivex.functions.Consumer

/**
 * Countdown tick of a banner's close timer: shows the seconds left (ticks 0..3 show 3..0).
 */
class CountdownTickConsumer(private val view: BannerAdView) : Consumer<Long> {
    override fun accept(tick: Long) {
        view.timerView?.text = "${3 - tick}s"
    }
}
