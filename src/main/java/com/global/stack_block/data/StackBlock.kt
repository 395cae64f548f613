/*
 * Holds a page block whose items are StackBlockItems, and serves as a ListBlock, ContainerBlock
 * and AdditionalLinkBlock. Only fetchBeforePresentation and index are var, so only they can change
 * after the block is built.
 */
package com.global.stack_block.data

import com.global.layout.views.page.block.AdditionalLink
import com.global.layout.views.page.block.AdditionalLinkBlock
import com.global.layout.views.page.block.ContainerBlock
import com.global.layout.views.page.block.ContainerRequirements
import com.global.layout.views.page.block.ListBlock
import com.global.layout.views.page.block.ShouldFetch
import com.global.layout.views.page.block.Sort
import com.global.layout.views.page.block.compose.model.StackBlockItem

/**
 * The mobile and tablet container requirements default to a fresh ContainerRequirements() when not
 * given. Because this is a data class, the var fields also take part in equals and hashCode.
 */
data class StackBlock(
    override val items: List<StackBlockItem>,
    override val title: String,
    override val subtitle: String?,
    override val identifier: String,
    override var fetchBeforePresentation: ShouldFetch,
    override val additionalLink: AdditionalLink,
    override val timestamp: Long,
    override val dependsOn: List<String>,
    override val visibility: String?,
    override val sortBy: Sort?,
    override var index: Int,
    override val mobileContainer: ContainerRequirements = ContainerRequirements(),
    override val tabletContainer: ContainerRequirements = ContainerRequirements()
) : ListBlock, ContainerBlock, AdditionalLinkBlock {
    /**
     * Recomputed from items on every read, so it always matches the list; for example, three items
     * give 3.
     */
    override val totalItems: Int
        get() = items.size
}
