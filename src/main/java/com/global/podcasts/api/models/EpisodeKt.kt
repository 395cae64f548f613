@file:JvmName("EpisodeKt")

package com.global.podcasts.api.models

import com.global.guacamole.playback.streams.PodcastModel
import com.global.guacamole.playback.streams.PodcastStreamModel
import com.global.guacamole.utils.time.TimeUtils

/**
 * The text duration is turned into milliseconds only here, through timeUtils; enclosureUrl becomes
 * podcastUrl, and offsetMs is not carried over.
 */
internal fun Episode.toPodcastEpisode(timeUtils: TimeUtils) =
    PodcastEpisode(
        id = id,
        episodeTitle = title,
        showId = show.id,
        showTitle = show.title,
        author = author,
        imageUrl = imageUrl,
        description = description,
        isExplicit = isExplicit,
        pubDate = pubDate,
        extendedPubDate = extendedPubDate,
        universalLink = universalLink,
        shareUrl = shareUrl,
        podcastUrl = enclosureUrl,
        podcastDurationMs = timeUtils.parseHoursAndMinutesDurationToMillis(duration),
        nextEpisodeLink = nextContentLink,
        hasAds = hasAds,
    )

/**
 * The hasAds parameter shadows the Episode's own hasAds, so the caller's value wins; offset and
 * showAuthor likewise replace offsetMs and author.
 */
internal fun Episode.mapToStreamModel(
    showAuthor: String,
    hasAds: Boolean,
    offset: Long,
    timeUtils: TimeUtils
) = PodcastStreamModel(
    podcastModel = PodcastModel(
        episodeId = id,
        showId = show.id,
        showAuthor = showAuthor,
        episodeTitle = title,
        showTitle = show.title,
        pubDate = pubDate,
        extendedPubDate = extendedPubDate,
        imageUrl = imageUrl,
        podcastUrl = enclosureUrl,
        hasAds = hasAds,
        offsetInMillis = offset,
        universalLink = universalLink,
        shareUrl = shareUrl,
        podcastDurationMs = timeUtils.parseHoursAndMinutesDurationToMillis(duration),
        nextEpisodeLink = nextContentLink,
        isExplicit = isExplicit
    )
)
