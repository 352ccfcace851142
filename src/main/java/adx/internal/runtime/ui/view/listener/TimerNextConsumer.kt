package adx.internal.runtime.ui.view.listener

import io.reactivex.functions.Consumer

/**
 * Subscriber of a banner's countdown; the ticks are drawn by CountdownTickConsumer.
 */
object TimerNextConsumer : Consumer<Long> {
    override fun accept(tick: Long) {
    }
}
