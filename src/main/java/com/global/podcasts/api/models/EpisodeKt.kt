/*
 * Maps an Episode into two other shapes: a PodcastEpisode for display, and a PodcastStreamModel
 * wrapping a PodcastModel for playback. Both copy the episode's own fields, take the show id and
 * title from the nested show, and parse the text duration into milliseconds through the TimeUtils
 * passed in.
 */
@file:JvmName("EpisodeKt")

package com.global.podcasts.api.models

import com.global.guacamole.playback.streams.PodcastModel
import com.global.guacamole.playback.streams.PodcastStreamModel
import com.global.guacamole.utils.time.TimeUtils

/**
 * The text duration is turned into milliseconds only here, through timeUtils, and offsetMs is not
 * carried over.
 */
internal fun Episode.toPodcastEpisode(timeUtils: TimeUtils) =
    PodcastEpisode(
        episodeId = id,
        title = title,
        showId = show.id,
        showTitle = show.title,
        author = author,
        imageUrl = imageUrl,
        description = description,
        isExplicit = isExplicit,
        pubDateString = pubDate,
        extendedPubDateString = extendedPubDate,
        universalLink = universalLink,
        shareUrl = shareUrl,
        enclosureUrl = enclosureUrl,
        durationMs = timeUtils.parseHoursAndMinutesDurationToMillis(duration),
        nextContentLink = nextContentLink,
        hasAds = hasAds,
    )

/**
 * Unlike toPodcastEpisode, this takes the author, ad flag and start offset from the caller, so the
 * episode's own author, hasAds and offsetMs fields are ignored. The show id becomes parentId and
 * enclosureUrl becomes playUrl.
 */
internal fun Episode.mapToStreamModel(
    showAuthor: String,
    hasAds: Boolean,
    offset: Long,
    timeUtils: TimeUtils
) = PodcastStreamModel(
    podcastModel = PodcastModel(
        id = id,
        parentId = show.id,
        author = showAuthor,
        title = title,
        showTitle = show.title,
        publishDate = pubDate,
        extPublishDate = extendedPubDate,
        imageUrl = imageUrl,
        playUrl = enclosureUrl,
        hasAds = hasAds,
        offsetMs = offset,
        universalLink = universalLink,
        shareUrl = shareUrl,
        durationMs = timeUtils.parseHoursAndMinutesDurationToMillis(duration),
        nextContentLink = nextContentLink,
        isExplicit = isExplicit
    )
)
