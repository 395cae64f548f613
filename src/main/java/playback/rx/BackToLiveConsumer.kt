/*
 * Handles a back-to-live signal. A live-restart stream switches the multiplexer to its brand's
 * live stream. Any other stream type is reported to analytics as an assertion error and nothing
 * plays.
 */
package playback.rx

import com.global.guacamole.playback.streams.identifiers.LiveRestartStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import io.reactivex.rxjava3.functions.Consumer

class BackToLiveConsumer(
    val streamIdentifier: StreamIdentifier,
    val dependencies: PlaybackDependencies
) : Consumer<Unit> {
    override fun accept(unit: Unit) {
        if (streamIdentifier is LiveRestartStreamIdentifier) {
            dependencies.streamMultiplexer.playLive(streamIdentifier.brand)
        } else {
            dependencies.analyticsLogger.logException(
                AssertionError("Stream $streamIdentifier doesn't support BackToLive in playbar")
            )
        }
    }
}
