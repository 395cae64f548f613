/*
 * Applies one speed value. Selector 0 sets it on a MediaBrowser; any other selector returns a copy
 * of an ExpandedPlaybarState with only playbackSpeed changed.
 */
package com.global.media_service.impl

import androidx.media3.session.MediaBrowser

import com.global.playbar.expanded.ExpandedPlaybarState

class PlaybackSpeedSetter(val speed: Float, val selector: Int) : Function1<Any?, Any?>  {
    override fun invoke(p1: Any?): Any? {
        when (selector) {
            0 -> {val mediaBrowser = p1 as MediaBrowser
                mediaBrowser.setPlaybackSpeed(speed)
                return Unit}
            else -> {return (p1 as ExpandedPlaybarState).copy(playbackSpeed = speed)}
        }
    }
}
