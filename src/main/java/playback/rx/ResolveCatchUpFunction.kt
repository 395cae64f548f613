/*
 * Turns a (showLive, playUrl) pair into a deferred Completable. It passes the pair with the
 * controller, selection and catch-up model to t_2, which serves as its subscribe logic.
 */
package playback.rx

import androidx.media3.exoplayer.source.t_2
import com.global.guacamole.playback.streams.CatchUpStreamModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class ResolveCatchUpFunction(
    val controller: PlaybackController,
    val selection: PlaybackController.CatchUpStreamSelection,
    val catchUpModel: CatchUpStreamModel
) : Function<Pair<Boolean, String>, Completable> {
    override fun apply(value: Pair<Boolean, String>): Completable {
        val (showLive, playUrl) = value
        return Completable.create(
            t_2(showLive, controller, selection, catchUpModel, playUrl)
        )
    }
}
