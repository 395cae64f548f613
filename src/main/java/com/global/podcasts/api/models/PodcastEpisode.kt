/*
 * Holds one podcast episode's display and playback data, with every field defaulted to empty,
 * false, zero or null; as a PlayableEpisode it can be matched against streams.
 */
package com.global.podcasts.api.models

import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.playback.streams.PodcastStreamModel
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.guacamole.utils.DateUtils
import com.global.playback.api.domain.PlayableEpisode
import java.util.Date

data class PodcastEpisode(
    override val episodeId: String = "",
    val title: String = "",
    val showId: String = "",
    val showTitle: String = "",
    val author: String = "",
    val imageUrl: String = "",
    val description: String = "",
    val isExplicit: Boolean = false,
    val pubDateString: String = "",
    val extendedPubDateString: String = "",
    val universalLink: String = "",
    val shareUrl: String = "",
    val enclosureUrl: String = "",
    override val durationMs: Long = 0,
    val nextContentLink: Link? = null,
    val hasAds: Boolean = false
): PlayableEpisode {

    /**
     * Built from episodeId when the object is created; body properties are left out of equals and
     * copy parameters.
     */
    val href = "episodes/$episodeId"
    /**
     * Parsed once when the object is created, as day, full month name, then year; a copy with a
     * new pubDateString parses again.
     */
    val pubDate = DateUtils.parseDate(pubDateString, "dd MMMM yyyy")

    override fun matches(streamIdentifier: StreamIdentifier): Boolean {
        val model = streamIdentifier.model

        // Non-podcast streams never match, even when their ids are equal.
        return model is PodcastStreamModel && model.data.id == episodeId
    }
}
