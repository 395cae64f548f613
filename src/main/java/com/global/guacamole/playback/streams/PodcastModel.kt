/*
 * Holds one podcast episode's metadata, serializable both through kotlinx.serialization and
 * through Java serialization.
 */
package com.global.guacamole.playback.streams

import com.global.guacamole.data.bff.navigation.Link
import kotlinx.serialization.Serializable

/**
 * When decoding, only hasAds, offsetMs and isExplicit may be missing, since they have defaults;
 * nextContentLink can be null but has no default.
 */
@Serializable
data class PodcastModel(
    val id: String,
    val parentId: String,
    val author: String,
    val title: String,
    val showTitle: String,
    val publishDate: String,
    val extPublishDate: String,
    val imageUrl: String,
    val playUrl: String,
    val hasAds: Boolean = false,
    val offsetMs: Long = 0,
    val universalLink: String,
    val shareUrl: String,
    val durationMs: Long,
    val nextContentLink: Link?,
    val isExplicit: Boolean = false,
) : java.io.Serializable
