/*
 * Wraps a playlist as a serializable stream model, exposing it as PLAYLIST data with a playback
 * origin that defaults to REMOTE.
 */
package com.global.guacamole.playback.streams

import kotlinx.serialization.Serializable

@Serializable
data class PlaylistStreamModel(
    val model: PlaylistModel,
    val playbackOrigin: AudioPlaybackOrigin = AudioPlaybackOrigin.REMOTE
) : StreamModel {
    /**
     * The same PlaylistModel instance as model, so PlaylistModel must implement
     * java.io.Serializable for this to compile.
     */
    override val data: java.io.Serializable = model
    override val streamType: StreamType = StreamType.PLAYLIST
    override val audioPlaybackOrigin: AudioPlaybackOrigin = playbackOrigin

    companion object {
        /**
         * Shared instance with id "0", blank text fields and the REMOTE origin.
         */
        val EMPTY = PlaylistStreamModel(
            model = PlaylistModel(
                id = "0",
                userId = "",
                name = "",
                description = "",
                thumbnail = "",
                playlistSource = "",
                location = "",
                isFollowed = false
            )
        )
    }
}
