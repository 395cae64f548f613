/*
 * Pairs a resolved play URL with true, so the consumer builds a local catch-up stream from it.
 */
package playback.rx

import io.reactivex.rxjava3.functions.Function

object PlayUrlToPairMapper : Function<String, Pair<Boolean, String>> {
    override fun apply(playUrl: String): Pair<Boolean, String> {
        return Pair(true, playUrl)
    }
}
