/*
 * Loads one media item into a MediaBrowser at a start position. Selector 0 then plays it, and any
 * other selector leaves it paused.
 */
package com.global.media_service.impl

import androidx.media3.common.MediaItem
import androidx.media3.session.MediaBrowser

class MediaItemPlaybackAction (
        val mediaItem: MediaItem,
        val position: Long,
        val selector: Int
) : Function1<Any?, Any?> {
    override fun invoke(browser: Any?): Any? {
        val controller = browser as MediaBrowser
        when (selector) {
            0 -> {controller.setMediaItem(mediaItem, position)
                // Seeks to the same start position that setMediaItem was given, before playback
                // starts.
                controller.seekTo(position)
                controller.play()
                return Unit}
            else -> {controller.setMediaItem(mediaItem, position)
                controller.pause()
                return Unit}
        }
    }
}
