/*
 * The only side effect of the video detail screen: navigating to a link.
 */
package com.global.videos.ui.video_detail

import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.mvi3.MviSideEffects

sealed class VideoDetailSideEffect : MviSideEffects {
    data class Navigate(val link: Link) : VideoDetailSideEffect()
}
