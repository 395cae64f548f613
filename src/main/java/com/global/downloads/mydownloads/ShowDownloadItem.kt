/*
 * Models the two kinds of show that a download can belong to as immutable data classes. Because
 * the class is sealed, a `when` over it can cover both cases without an else branch.
 */
package com.global.downloads.mydownloads

import com.global.guacamole.brand.BrandDescription
import com.global.guacamole.download.CategoryItem

sealed class ShowDownloadItem {
    /**
     * A catch-up show carries a brand, a station name and an image URL with a background.
     */
    data class CatchUpShowItem(val showId: String,
                               val brandDescription: BrandDescription,
                               val stationName: String,
                               val title: String,
                               val imageWithBackgroundUrl: String,
                               val description: String) : ShowDownloadItem()

    /**
     * A podcast show carries an href, an author, a plain image URL and a list of categories.
     */
    data class PodcastShowItem(val showId: String,
                               val href: String,
                               val title: String,
                               val author: String,
                               val imageUrl: String,
                               val description: String,
                               val categories: List<CategoryItem>) : ShowDownloadItem()
}
