package playback.rx

import app.ValueHandler
import com.global.analytics.api.AnalyticsLogger
import io.reactivex.rxjava3.functions.Consumer

// kind 0 and 1 log the value as an exception; any other kind hands it to the handler
class DispatchingConsumer(
    val target: Any,
    val kind: Int
) : Consumer<Any> {
    /**
     * The casts require target and value to match the kind. Otherwise accept throws
     * ClassCastException.
     */
    override fun accept(value: Any) {
        when (kind) {
            0 -> (target as AnalyticsLogger).logException(value as Throwable)
            1 -> (target as AnalyticsLogger).logException(value as Throwable)
            else -> (target as ValueHandler).invoke(value)
        }
    }
}
