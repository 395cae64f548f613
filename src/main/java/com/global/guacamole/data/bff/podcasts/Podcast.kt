/*
 * Describes a podcast and its episodes as Gson reads them from JSON. Each property is bound to a
 * snake_case key through @SerializedName, and Podcast holds a list of nested EpisodesItem values.
 */
package com.global.guacamole.data.bff.podcasts

import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.share_url.ShareDTO
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson can build an
 * instance through it, so absent keys keep empty strings, false, empty lists or a blank Link.
 */
data class Podcast(
    @SerializedName("copyright") val copyright: String = "",
    @SerializedName("author") val author: String = "",
    @SerializedName("image_url") val imageUrl: String = "",
    @SerializedName("link") val link: Link = Link(),
    @SerializedName("description") val description: String = "",
    @SerializedName("id") val id: String = "",
    @SerializedName("categories") val categories: List<PodcastItem.CategoriesItem> = listOf(),
    @SerializedName("title") val title: String = "",
    @SerializedName("episodes") val episodes: List<EpisodesItem> = listOf(),
    @SerializedName("total_file_size") val totalFileSize: String = "",
    @SerializedName("has_ads") val hasAds: Boolean = false,
    @SerializedName("is_active") val isActive: Boolean = false,
    @SerializedName("screen_identifier") val screenIdentifier: String = ""
) {

    /**
     * Sizes and dates are strings here, except created and enclosureLength, which are Longs
     * defaulting to 0. nextContentLink is the only nullable field and stays null when its key is
     * absent.
     */
    data class EpisodesItem(
        @SerializedName("id") val id: String = "",
        @SerializedName("show_id") val showId: String = "",
        @SerializedName("author") val author: String = "",
        @SerializedName("description") val description: String = "",
        @SerializedName("pub_date") val pubDate: String = "",
        @SerializedName("title") val title: String = "",
        @SerializedName("created") val created: Long = 0,
        @SerializedName("enclosure_length") val enclosureLength: Long = 0,
        @SerializedName("enclosure_url") val enclosureUrl: String = "",
        @SerializedName("duration") val duration: String = "",
        @SerializedName("image_url") val imageUrl: String = "",
        @SerializedName("link") val link: Link = Link(),
        @SerializedName("extended_pub_date") val extendedPubDate: String = "",
        @SerializedName("file_size") val fileSize: String = "",
        @SerializedName("universal_link") val universalLink: String = "",
        @SerializedName("share") val share: ShareDTO = ShareDTO(),
        @SerializedName("is_explicit") val isExplicit: Boolean = false,
        @SerializedName("next_content_link") val nextContentLink: Link? = null
    )
}
