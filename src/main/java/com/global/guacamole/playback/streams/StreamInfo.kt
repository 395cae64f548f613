/*
 * Bundles a stream identifier with optional context about how playback began, defaulting to a user
 * click, empty referrer data and no previous id.
 */
package com.global.guacamole.playback.streams

import com.global.core.analytics.data.ReferrerParameters
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier

data class StreamInfo(
    val streamIdentifier: StreamIdentifier,
    val origin: String? = null,
    val screenIdentifier: String? = null,
    val referrerParameters: ReferrerParameters = ReferrerParameters.empty,
    val playbackTrigger: PlaybackTrigger = PlaybackTrigger.USER_CLICK,
    val playNext: Boolean = false,
    val previousId: String? = null
) {
    companion object {
        /**
         * Origin and screen are empty strings, not null, so this value is not equal to
         * `StreamInfo(StreamIdentifier.NONE)`.
         */
        val Empty = StreamInfo(
            streamIdentifier = StreamIdentifier.NONE,
            origin = "",
            screenIdentifier = ""
        )
    }
}
