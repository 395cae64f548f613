/*
 * Completable source that starts playback only when it is subscribed to, then completes straight
 * after issuing the command.
 */
package playback.rx

import com.global.guacamole.playback.streams.identifiers.LiveStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.playback.api.streams.StreamInfo
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableOnSubscribe

class PlayStreamSubscriber(
    val controller: PlaybackController,
    val identifier: StreamIdentifier,
    val action: Int
) : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        // Action 0 requires a LiveStreamIdentifier, because of the cast, and plays its brand's
        // live stream. Any other action, such as 1, wraps the identifier in StreamInfo and plays
        // it directly.
        when (action) {
            0 -> {
                controller.streamMultiplexer.playLive((identifier as LiveStreamIdentifier).brand)
                emitter.onComplete()
            }
            else -> {
                controller.streamMultiplexer.play(StreamInfo(identifier))
                emitter.onComplete()
            }
        }
    }
}
