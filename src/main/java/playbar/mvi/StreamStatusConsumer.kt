/*
 * Posts playbar messages as a doOnNext consumer of stream statuses. Only PLAYING statuses act. The
 * resources.enabled flag carries state between calls, so a message for one stream type depends on
 * which type played earlier.
 */
package playbar.mvi

import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.playback.streams.StreamStatus
import io.reactivex.rxjava3.functions.Consumer

class StreamStatusConsumer(
    private val resources: PlaybarResources,
    private val core: MviCore
) : Consumer<StreamStatus> {

    override fun accept(streamStatus: StreamStatus) {
        // Statuses other than PLAYING post nothing and leave the flag as it is.
        if (streamStatus.state == StreamStatus.State.PLAYING) {
            val streamType = streamStatus.streamIdentifier.streamType
            val postSideEffect = core::postSideEffect
            val resourceProvider = resources.resourcesProvider

            // The choice goes by ordinal. Ordinals outside 0, 1 and 7 do nothing and keep the
            // flag, so a sequence of 7, then 3, then 0 still shows the return message.
            when (streamType.ordinal) {
                // Shows the same 6-second message as ordinal 7 but does not set the flag, so a
                // later ordinal 0 stays silent.
                1 -> {
                    postSideEffect(
                        PlaybarSideEffect.ShowMessage(
                            title = resourceProvider.getString(R.string.text_player_catch_up),
                            subtitle = resourceProvider.getString(R.string.text_player_defor_player),
                            duration = 6000
                        )
                    )
                }
                7 -> {
                    // Remembered so the next stream of type 0 shows a one-off message
                    resources.enabled = true
                    postSideEffect(
                        PlaybarSideEffect.ShowMessage(
                            title = resourceProvider.getString(R.string.text_player_catch_up),
                            subtitle = resourceProvider.getString(R.string.text_player_defor_player),
                            duration = 6000
                        )
                    )
                }
                // Trace: PLAYING type 7 sets enabled and shows the catch-up message. The next
                // PLAYING type 0 shows the return message for 4000 and clears the flag. A second
                // type 0 then shows nothing.
                0 -> {
                    if (resources.enabled) {
                        postSideEffect(
                            PlaybarSideEffect.ShowMessage(
                                title = resourceProvider.getString(R.string.text_player_return_message),
                                subtitle = "",
                                duration = 4000
                            )
                        )
                    }
                    // The flag is cleared even when it was not set, so each type-7 stream triggers
                    // the return message at most once.
                    resources.enabled = false
                }
            }
        }
    }
}
