package adx.internal.runtime.ui.view.listener

import android.view.View
import com.evlarex.track.view.adx.view.BannerAdView

/**
 * Close button of a banner: stops the countdown and tells the finish listener.
 */
class CloseClickListener(private val view: BannerAdView) : View.OnClickListener {
    override fun onClick(v: View) {
        view.timerDisposable?.dispose()
        view.finishListener?.onFinish()
    }
}
