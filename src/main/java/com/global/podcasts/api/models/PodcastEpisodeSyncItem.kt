/*
 * All-string episode record with pubDate left unparsed; each field defaults to empty.
 */
package com.global.podcasts.api.models

data class PodcastEpisodeSyncItem(
    val id: String = "",
    val showId: String = "",
    val author: String = "",
    val description: String = "",
    val pubDate: String = "",
    val title: String = "",
    val imageUrl: String = "",
    val extendedPubDate: String = ""
)
