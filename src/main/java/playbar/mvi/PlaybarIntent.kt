/*
 * Sealed root of playbar intents, so when-expressions over them are exhaustive;
 * OnPlaybackClickedIntent carries a StreamStatus.State.
 */
package playbar.mvi

import com.global.guacamole.mvi3.MviIntent
import com.global.guacamole.playback.streams.StreamStatus

sealed class PlaybarIntent : MviIntent {

    data class OnPlaybackClickedIntent(val state: StreamStatus.State) : PlaybarIntent() {
        override fun toString(): String = "OnPlaybackClicked(state=$state)"
    }

}
