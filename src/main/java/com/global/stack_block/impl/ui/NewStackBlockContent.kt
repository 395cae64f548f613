/*
 * Lays out a stack block as a vertical column of clusters, using compact or medium spacing and
 * padding depending on window width. Each cluster is drawn by StackCluster as a rounded, coloured
 * column. In that column, promo items render as header items and all other items render as regular
 * items, with spacers between items and a gap after every cluster except the last. A custom
 * cluster parses its own background colour string, and each default item becomes a single-item
 * cluster on the secondary card surface. The preview builds its items with createSampleParams.
 */
package com.global.stack_block.impl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.util.fastForEachIndexed

import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemScreenPreview
import com.global.design_system.theme.isWidthCompact
import com.global.guacamole.data.bff.layout.StyleOverrides
import com.global.guacamole.data.bff.navigation.Link
import com.global.layout.views.page.block.AdditionalLink
import com.global.layout.views.page.block.compose.model.BlockContainerParams
import com.global.layout.views.page.block.compose.model.StackBlockItemMetadata
import com.global.layout.views.page.block.compose.views.block_container.RedesignedBlockContainer
import com.global.layout.views.page.item.FlagType
import com.global.stack_block.impl.data.ClusterParams
import com.global.stack_block.impl.data.NewStackBlockContentParams
import com.global.stack_block.ui.StackItemPadding
import com.global.stack_block.ui.regularItemCompactCustomPadding
import com.global.stack_block.ui.regularItemCompactDefaultPadding
import com.global.stack_block.ui.regularItemMediumCustomPadding
import com.global.stack_block.ui.regularItemMediumDefaultPadding
import com.global.ui_components.compose.ColourUtils

/**
 * Link data used only by the preview's block container.
 */
private val previewAdditionalLink = AdditionalLink(Link(), "Title", "More")

/**
 * The width check only picks which renderer runs. The two renderers produce the same structure and
 * differ only in spacing and padding tokens: x3 and x2 on compact widths, x4 on medium widths.
 */
@Composable
internal fun NewStackBlockContent(
    clusters: List<ClusterParams>
) {
    when {
        isWidthCompact() -> renderCompactClusters(
            clusters = clusters
        )

        else -> renderMediumClusters(
            clusters = clusters
        )
    }
}

/**
 * Alternates custom clusters with pairs of default items. The custom clusters' overrides set
 * isPromo, so their items take the header path in StackCluster.
 */
@DesignSystemScreenPreview
@Composable
private fun NewStackBlockPreview() {
    RedesignedBlockContainer(
        params = BlockContainerParams(
            title = "Latest News",
            station = "lbc",
            subtitle = "From LBC",
            additionalLink = previewAdditionalLink
        )
    ) {
        NewStackBlockContent(
            clusters = listOf(
                ClusterParams.CustomCluster(
                    backgroundColor = "#ff5B8E",
                    items = listOf(
                        createSampleParams(
                            StyleOverrides(
                                backgroundColor = null,
                                itemTextColor = "#ffd700",
                                headingColor = "#00ccff",
                                paragraphColor = "#00ff88",
                                isPromo = true
                            ),
                        )
                    )
                ),
                ClusterParams.DefaultStackItem(
                    item = createSampleParams(
                        StyleOverrides(
                            backgroundColor = null,
                            itemTextColor = null,
                        ),
                    )
                ),
                ClusterParams.DefaultStackItem(
                    item = createSampleParams(
                        StyleOverrides(
                            backgroundColor = null,
                            itemTextColor = null,
                        ),
                    )
                ),
                ClusterParams.CustomCluster(
                    backgroundColor = "#a2d2ff",
                    items = listOf(
                        createSampleParams(
                            StyleOverrides(
                                backgroundColor = null,
                                itemTextColor = "#ffd700",
                                headingColor = "#00ccff",
                                paragraphColor = "#00ff88",
                                isPromo = true
                            ),
                        )
                    )
                ),
                ClusterParams.DefaultStackItem(
                    item = createSampleParams(
                        StyleOverrides(
                            backgroundColor = null,
                            itemTextColor = null,
                        )
                    )
                ),
                ClusterParams.DefaultStackItem(
                    item = createSampleParams(
                        StyleOverrides(
                            backgroundColor = null,
                            itemTextColor = null,
                        )
                    )
                )
            )
        )
    }
}

/**
 * Renders one cluster. Every item shares the same background and clip. headerPadding applies to
 * promo items and itemPadding to all the others. itemSpacing serves both as the gap between items
 * and as the gap after the cluster.
 */
@Composable
fun StackCluster(
    items: List<NewStackBlockContentParams>,
    backgroundColor: Color,
    itemSpacing: Dp,
    itemPadding: StackItemPadding,
    headerPadding: StackItemPadding,
    hideLastSpacing: Boolean,
) {
    // Clip comes before background so the background fill follows the rounded corners. In the
    // reverse order the background would be painted as a plain rectangle.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(DesignSystem.radius.x1))
            .background(backgroundColor)
    ) {
        items.fastForEachIndexed { index, item ->
            val isLast = index == items.lastIndex

            when {
                // The promo flag alone picks the header layout, whatever the item's position in
                // the list.
                item.isPromo -> {
                    StackHeaderItem(
                        item = item,
                        padding = headerPadding
                    )
                }

                else -> {
                    StackRegularItemImpl(
                        item = item,
                        padding = itemPadding
                    )
                }
            }

            // Gaps go only between items, so n items get n-1 inner spacers. A single-item cluster,
            // such as a default item, gets none.
            if (!isLast) {
                Spacer(
                    modifier = Modifier
                        .height(itemSpacing)
                )
            }
        }
    }

    // Gap below the cluster, separating it from the next one
    if (!hideLastSpacing) {
        // This spacer is emitted outside the cluster's Column, so it is not painted with the
        // cluster background. It stacks below only because the callers place StackCluster inside a
        // Column.
        Spacer(
            modifier = Modifier
                .height(itemSpacing)
        )
    }
}

/**
 * Each cluster's index is compared with lastIndex so only the final cluster drops its trailing
 * gap. With three clusters, lastIndex is 2, so indexes 0 and 1 keep the gap and index 2 does not.
 * An empty list emits nothing.
 */
@Composable
private fun renderCompactClusters(
    clusters: List<ClusterParams>
) {
    Column(
        modifier = Modifier
    ) {
        clusters.forEachIndexed { index, cluster ->
            when (cluster) {
                is ClusterParams.CustomCluster -> {
                    // The raw colour string from the cluster, for example "#ff5B8E" in the
                    // preview, is parsed here. The secondary card surface is passed as
                    // defaultColor, which is also the background that default items always use.
                    val color = ColourUtils.parseColour(
                        colourSuffix = cluster.backgroundColor,
                        defaultColor = DesignSystem.color.surfaceCardSecondaryDefault
                    )
                    // Compact custom clusters pad promo headers evenly on all sides with spacing
                    // x2 and separate items by spacing x3.
                    StackCluster(
                        items = cluster.items,
                        backgroundColor = color,
                        itemSpacing = DesignSystem.spacing.x3,
                        itemPadding = regularItemCompactCustomPadding(),
                        headerPadding = StackItemPadding(contentPadding = PaddingValues(DesignSystem.spacing.x2)),
                        hideLastSpacing = index == clusters.lastIndex
                    )
                }

                is ClusterParams.DefaultStackItem -> {
                    // The lone item is wrapped in a one-element list so it goes through the same
                    // cluster rendering as custom clusters. Its header padding uses spacing.x2
                    // vertically and cardSpacing.x2 horizontally rather than one even value.
                    StackCluster(
                        items = listOf(
                            cluster.item
                        ),
                        backgroundColor = DesignSystem.color.surfaceCardSecondaryDefault,
                        itemSpacing = DesignSystem.spacing.x3,
                        itemPadding = regularItemCompactDefaultPadding(),
                        headerPadding = StackItemPadding(
                            contentPadding = PaddingValues(
                                vertical = DesignSystem.spacing.x2,
                                horizontal = DesignSystem.cardSpacing.x2,
                            )
                        ),
                        hideLastSpacing = index == clusters.lastIndex
                    )
                }
            }
        }
    }
}

/**
 * Mirrors renderCompactClusters step for step and swaps in the x4 tokens and the medium padding
 * helpers. A change to one usually needs the same change in the other.
 */
@Composable
private fun renderMediumClusters(
    clusters: List<ClusterParams>
) {
    Column(
        modifier = Modifier
    ) {
        clusters.forEachIndexed { index, cluster ->
            when (cluster) {
                is ClusterParams.CustomCluster -> {
                    // Parses the colour the same way as the compact path, with the same fallback
                    // surface.
                    val color = ColourUtils.parseColour(
                        colourSuffix = cluster.backgroundColor,
                        defaultColor = DesignSystem.color.surfaceCardSecondaryDefault
                    )
                    StackCluster(
                        items = cluster.items,
                        backgroundColor = color,
                        itemSpacing = DesignSystem.spacing.x4,
                        itemPadding = regularItemMediumCustomPadding(),
                        headerPadding = StackItemPadding(contentPadding = PaddingValues(DesignSystem.spacing.x4)),
                        hideLastSpacing = index == clusters.lastIndex
                    )
                }

                is ClusterParams.DefaultStackItem -> {
                    // Default items on medium widths take spacing.x4 vertically and cardSpacing.x4
                    // horizontally for header padding.
                    StackCluster(
                        items = listOf(
                            cluster.item
                        ),
                        backgroundColor = DesignSystem.color.surfaceCardSecondaryDefault,
                        itemSpacing = DesignSystem.spacing.x4,
                        itemPadding = regularItemMediumDefaultPadding(),
                        headerPadding = StackItemPadding(
                            contentPadding = PaddingValues(
                                vertical = DesignSystem.spacing.x4,
                                horizontal = DesignSystem.cardSpacing.x4,
                            )
                        ),
                        hideLastSpacing = index == clusters.lastIndex
                    )
                }
            }
        }
    }
}

/**
 * Builds a fixed sample item where only the style overrides vary. It has an empty image URL and
 * trail text, no entity or podcast item, a LIVE flag and a click handler that does nothing.
 */
internal fun createSampleParams(
    overrides: StyleOverrides
): NewStackBlockContentParams {
    return NewStackBlockContentParams(
        imageUrl = "",
        flags = listOf(FlagType.LIVE),
        paragraph = "This is a paragraph with more information about something important. This something has many uses and is made of 100% recycled material.",
        trailText = "",
        entityItem = null,
        podcastItem = null,
        shouldShowRedesignedAdvert = false,
        metadata = StackBlockItemMetadata(
            shortMetadata = "Europe \u2022 2h ago",
            fullMetadata = "Europe, 2h ago"
        ),
        overrides = overrides,
        onClicked = {}
    )
}
