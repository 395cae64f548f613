/*
 * Holds one podcast episode's data, with a default for every field so an Episode can be built from
 * any subset of values; the extensions in EpisodeKt map it into app models.
 */
package com.global.podcasts.api.models

import com.global.guacamole.data.bff.navigation.Link

/**
 * Defaults are empty strings, zeros, false, a default Show and Link, and a null nextContentLink;
 * duration stays text until a mapper parses it.
 */
data class Episode(
    val id: String = "",
    val title: String = "",
    val description: String = "",
    val author: String = "",
    val enclosureLength: Long = 0L,
    val enclosureUrl: String = "",
    val imageUrl: String = "",
    val pubDate: String = "",
    val created: Long = 0L,
    val duration: String = "",
    val show: Show = Show(),
    val fileSize: String = "",
    val extendedPubDate: String = "",
    val link: Link = Link(),
    val offsetMs: Long = 0L,
    val universalLink: String = "",
    val shareUrl: String = "",
    val isExplicit: Boolean = false,
    val screenIdentifier: String = "",
    val nextContentLink: Link? = null,
    val hasAds: Boolean = false,
)
