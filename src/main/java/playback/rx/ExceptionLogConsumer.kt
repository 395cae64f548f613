/*
 * Logs each received value to analytics as an exception; every value must be a Throwable, since it
 * is cast first.
 */
package playback.rx

import com.global.analytics.api.AnalyticsLogger
import io.reactivex.rxjava3.functions.Consumer

class ExceptionLogConsumer(
    val analyticsLogger: AnalyticsLogger
) : Consumer<Any> {
    override fun accept(value: Any) {
        analyticsLogger.logException(value as Throwable)
    }
}
