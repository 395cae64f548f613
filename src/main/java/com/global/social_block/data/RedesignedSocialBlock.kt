/*
 * Holds one social block from page layout data as a ListBlock: its social items, title, optional
 * subtitle, fetch and sort settings, and its position on the page.
 */
package com.global.social_block.data

import com.global.layout.views.page.block.ListBlock
import com.global.layout.views.page.block.ShouldFetch
import com.global.layout.views.page.block.Sort
import com.global.layout.views.page.block.social.item.SocialItem

data class RedesignedSocialBlock(
    override val items: List<SocialItem>,
    override val title: String,
    override val subtitle: String?,
    override val identifier: String,
    override var fetchBeforePresentation: ShouldFetch,
    override val timestamp: Long,
    override val dependsOn: List<String>,
    override val visibility: String?,
    override val sortBy: Sort?,
    override var index: Int,
) : ListBlock {
    /**
     * Computed on each read from items, so it always equals the list size; an empty list gives 0.
     */
    override val totalItems: Int
        get() = items.size
}
