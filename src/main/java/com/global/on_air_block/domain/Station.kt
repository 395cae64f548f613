/*
 * Wraps a station's brand id so playback can match it against live streams.
 */
package com.global.on_air_block.domain

import com.global.guacamole.brand.BrandUniversalId
import com.global.guacamole.playback.streams.identifiers.LiveStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.playback.api.domain.Playable

data class Station(val universalId: BrandUniversalId) : Playable {
    /**
     * Matches only live stream identifiers whose model universal id equals this id's value.
     */
    override fun matches(streamIdentifier: StreamIdentifier) =
        streamIdentifier is LiveStreamIdentifier && streamIdentifier.model.universalId == universalId.value
}
