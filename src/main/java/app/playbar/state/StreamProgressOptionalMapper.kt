/*
 * Wraps each stream progress value in an Optional so it can be combined with other Optional-typed
 * streams.
 */
package app.playbar.state

import com.global.guacamole.utils.kotlin.toOptional
import com.global.playback.api.streams.IStreamProgressObservable.StreamProgressData
import io.reactivex.rxjava3.functions.Function

object StreamProgressOptionalMapper : Function<StreamProgressData, Any?> {

    override fun apply(it: StreamProgressData): Any? = it.toOptional()

}
