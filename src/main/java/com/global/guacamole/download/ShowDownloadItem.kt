/*
 * Models the two kinds of show as a closed sealed hierarchy, so any exhaustive `when` over it must
 * handle both variants; they share only id, title and description fields.
 */
package com.global.guacamole.download

import com.global.guacamole.brand.BrandDescription

sealed class ShowDownloadItem {
    data class CatchUpShowItem(
        val showId: String,
        val brandDescription: BrandDescription,
        val stationName: String,
        val title: String,
        val imageWithBackgroundUrl: String,
        val description: String
    ) : ShowDownloadItem()

    /**
     * Unlike catch-up items, this variant carries a link, author and category list instead of
     * brand and station details.
     */
    data class PodcastShowItem(
        val showId: String,
        val href: String,
        val title: String,
        val author: String,
        val imageUrl: String,
        val description: String,
        val categories: List<CategoryItem>,
    ) : ShowDownloadItem()
}
