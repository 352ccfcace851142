package adx.internal.runtime.ui.view.listener

import com.evlarex.saas.core.util.LogUtils
import io.reactivex.functions.Consumer

/**
 * Error end of a banner's countdown subscription; the countdown stops and the timer stays as it is.
 */
object TimerErrorHandler : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        LogUtils.printError(error)
    }
}
