/*
 * Final step of a catch-up play request. It takes a (showLive, playUrl) pair, starts playback on
 * the controller's multiplexer and returns Unit.
 */
package playback.rx

import com.global.guacamole.playback.streams.CatchUpStreamModel
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.playback.api.streams.StreamInfo
import io.reactivex.rxjava3.functions.Function

class PlayResolvedStreamFunction(
    val selection: PlaybackController.CatchUpStreamSelection,
    val catchUpModel: CatchUpStreamModel,
    val identifier: StreamIdentifier,
    val controller: PlaybackController
) : Function<Pair<Boolean, String>, Unit> {
    override fun apply(value: Pair<Boolean, String>): Unit {
        val (showLive, playUrl) = value
        // A true flag plays the episode from playUrl as a local catch-up stream. False ignores
        // playUrl and plays the original identifier unchanged.
        val stream = if (showLive) {
            PlaybackController.buildCatchUpStreamInfo(selection, catchUpModel, playUrl)
        } else {
            StreamInfo(identifier)
        }
        controller.streamMultiplexer.play(stream)
        return Unit
    }
}
