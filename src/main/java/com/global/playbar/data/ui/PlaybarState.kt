/*
 * Defines the playbar's screen state as a data class implementing MviState, so a new state is made
 * by copying an old one with only the changed fields. The companion holds the single starting
 * value.
 */
package com.global.playbar.data.ui

import com.global.guacamole.mvi3.MviState
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.tracks.data.IImageUrl
import com.global.playbar.R

/**
 * Immutable holder class of all UI state information used to update the UI.
 */
data class PlaybarState(
    val iconUrl: IImageUrl?,
    val artworkPlaceholderRes: Int,
    val heroBackground: Int?,
    val title: String,
    val artist: String,
    val subtitle: String,
    val isBackToLiveVisible: Boolean,
    val isSkipSongVisible: Boolean,
    val isSkipSongEnabled: Boolean,
    val isLoading: Boolean,
    val isVisible: Boolean,
    val playbackButtonState: StreamStatus.State,
    val userProgressPosition: Float,
    val liveProgressPosition: Float
) : MviState {
    companion object {
        /**
         * Starting state before any content arrives: loading is on and the bar hidden, text fields
         * are empty strings rather than null, the artwork falls back to the music-note drawable,
         * and both progress positions start at zero.
         */
        val EMPTY = PlaybarState(
            iconUrl = null,
            artworkPlaceholderRes = R.drawable.ic_music_note_v2,
            heroBackground = null,
            title = "",
            artist = "",
            subtitle = "",
            isBackToLiveVisible = false,
            isSkipSongVisible = false,
            isSkipSongEnabled = false,
            isLoading = true,
            isVisible = false,
            playbackButtonState = StreamStatus.State.UNKNOWN,
            userProgressPosition = 0f,
            liveProgressPosition = 0f
        )
    }
}
