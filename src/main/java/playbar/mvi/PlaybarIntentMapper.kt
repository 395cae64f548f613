/*
 * Turns a playbar click into a view state. It reads the current stream identifier from the
 * multiplexer and, depending on its stream type, either posts an OpenExpandedPlayBar side effect
 * or logs an exception.
 */
package playbar.mvi

import com.global.analytics.api.AnalyticsLogger
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.playback.api.streams.IStreamMultiplexer
import kotlin.NoWhenBranchMatchedException

/**
 * Opens the expanded playbar for the current stream, or logs the stream types
 * that cannot be expanded.
 */
class PlaybarIntentMapper(
    private val streamMultiplexer: IStreamMultiplexer,
    private val core: MviCore,
    private val analyticsLogger: AnalyticsLogger
) : (PlaybarClickedAction) -> PlaybarViewState {

    override fun invoke(action: PlaybarClickedAction): PlaybarViewState {
        val streamIdentifier = streamMultiplexer.streamInfo.streamIdentifier
        // The dispatch uses enum ordinals, so reordering the stream-type constants changes which
        // types can expand. For example, ordinal 7 posts the side effect, ordinal 5 only logs, and
        // any ordinal above 8 throws.
        when (streamIdentifier.streamType.ordinal) {
            0, 1, 2, 3, 4, 7 -> sendSideEffect(streamIdentifier)
            5, 6, 8 -> {
                analyticsLogger.logException(
                    IllegalStateException("Impossible open expanded playbar for $streamIdentifier")
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // The same view state is returned whether the effect was posted or only logged.
        return PlaybarViewState(5)
    }

    private fun sendSideEffect(streamIdentifier: StreamIdentifier) {
        val effect = PlaybarSideEffect.OpenExpandedPlayBar(streamIdentifier)
        core.postSideEffect(effect)
    }
}
