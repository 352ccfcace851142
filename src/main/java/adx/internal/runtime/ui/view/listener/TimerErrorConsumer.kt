package adx.internal.runtime.ui.view.listener

import com.evlarex.saas.core.util.LogUtils
import io.reactivex.functions.Consumer

/**
 * Logs a failure of a banner's countdown.
 */
object TimerErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        LogUtils.e("ADS_", "banner timer: ${error.message}")
    }
}
