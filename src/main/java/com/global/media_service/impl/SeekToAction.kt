/*
 * Seeks a MediaBrowser to a position. A relative position is first converted by the connection
 * using the controller's current duration; an absolute one is used unchanged.
 */
package com.global.media_service.impl

import androidx.media3.session.MediaBrowser

class SeekToAction(
        val relative: Boolean,
        val connection : MediaSessionConnectionImplMedia3,
        val position: Long
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        val controller = p1 as MediaBrowser

        controller.seekTo(if (relative) connection.toAbsolutePosition(position, controller.duration) else position)
        return Unit
    }
}
