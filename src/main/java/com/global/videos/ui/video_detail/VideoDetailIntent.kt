/*
 * User intents for the video detail screen: load the page, seek to a position, or tap fullscreen
 * with a position.
 */
package com.global.videos.ui.video_detail

import com.global.guacamole.mvi3.MviIntent

sealed class VideoDetailIntent : MviIntent {
    data object LoadPageIntent : VideoDetailIntent()
    data class SeekPlayerIntent(val position: Long) : VideoDetailIntent()
    data class FullscreenButtonClickIntent(val position: Long) : VideoDetailIntent()
}
