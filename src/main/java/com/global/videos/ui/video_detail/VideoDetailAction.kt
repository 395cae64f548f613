/*
 * Actions of the video detail MVI flow: load the page, seek the player, or open fullscreen, each
 * carrying a position.
 */
package com.global.videos.ui.video_detail

import com.global.guacamole.mvi3.MviAction

sealed class VideoDetailAction : MviAction {
    data object LoadPageAction : VideoDetailAction()
    data class SeekPlayerAction(val position: Long) : VideoDetailAction()
    data class OpenFullscreenAction(val position: Long) : VideoDetailAction()
}
