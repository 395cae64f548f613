/*
 * Sealed root of playbar actions; OnPlaybackClickedAction carries the StreamStatus.State of the
 * click and prints it in toString.
 */
package playbar.mvi

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.playback.streams.StreamStatus

sealed class PlaybarAction : MviAction {

    data class OnPlaybackClickedAction(val state: StreamStatus.State) : PlaybarAction() {
        override fun toString(): String = "OnPlaybackClicked(state=$state)"
    }

}
