/*
 * Screen state: the video shown, an optional share link and the seek position.
 */
package com.global.videos.ui.video_detail

import com.global.guacamole.data.bff.navigation.ShareLink
import com.global.videos.domain.Video

data class VideoDetailState(
    val video: Video,
    val shareLink: ShareLink?,
    val seekPosition: Long
)
