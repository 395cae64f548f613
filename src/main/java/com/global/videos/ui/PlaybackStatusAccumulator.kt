/*
 * Step function for a scan over stream states: it drops the previous state and pairs the new one
 * with the status that toPlaybackStatus derives from the previous status.
 */
package com.global.videos.ui

import com.global.guacamole.playback.streams.StreamStatus

class PlaybackStatusAccumulator :
    (Pair<StreamStatus.State, PlaybackStatus>, StreamStatus.State) -> Pair<StreamStatus.State, PlaybackStatus> {

    override fun invoke(
        accumulator: Pair<StreamStatus.State, PlaybackStatus>,
        state: StreamStatus.State
    ): Pair<StreamStatus.State, PlaybackStatus> {
        val (_, playbackStatus) = accumulator
        return state to state.toPlaybackStatus(playbackStatus)
    }
}
