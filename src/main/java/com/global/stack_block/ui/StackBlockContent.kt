/*
 * Renders a stack block's clusters as a vertical list of rounded cards, with compact or medium
 * spacing and padding chosen from the window width. StackBlockContent sends the clusters to
 * CompactStackBlock or MediumStackBlock, which turn each ClusterParams into one StackBlockRows
 * call. A custom cluster passes all its rows and a parsed background colour, while a default item
 * is wrapped as a single row. StackBlockRows lays each row out as a side-by-side pair, a promo
 * header or a regular item. The last cluster is flagged through showHeader so that no trailing gap
 * follows it.
 */
package com.global.stack_block.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemScreenPreview
import com.global.design_system.theme.isWidthCompact
import com.global.guacamole.data.bff.navigation.Link
import com.global.layout.views.page.block.AdditionalLink
import com.global.layout.views.page.block.compose.model.BlockContainerParams
import com.global.layout.views.page.block.compose.model.StackBlockItemMetadata
import com.global.layout.views.page.block.compose.views.block_container.BlockContainer
import com.global.layout.views.page.item.FlagType
import com.global.stack_block.api.ui.SideBySideItemPadding
import com.global.stack_block.api.ui.StackItemPadding
import com.global.stack_block.api.ui.regularItemCompactCustomPadding
import com.global.stack_block.api.ui.regularItemCompactDefaultPadding
import com.global.stack_block.api.ui.regularItemMediumCustomPadding
import com.global.stack_block.api.ui.regularItemMediumDefaultPadding
import com.global.stack_block.api.ui.sideBySideItemCompactCustomPadding
import com.global.stack_block.api.ui.sideBySideItemCompatDefaultPadding
import com.global.stack_block.api.ui.sideBySideItemMediumCustomPadding
import com.global.stack_block.api.ui.sideBySideItemMediumDefaultPadding
import com.global.stack_block.data.ClusterParams
import com.global.stack_block.data.StackBlockContentParams
import com.global.ui_components.compose.ColourUtils

/**
 * Sample link for the preview's container header, built around an empty Link().
 */
val DummyAdditionalLink = AdditionalLink(
    link = Link(),
    title = "Title",
    linkText = "More",
)

/**
 * Only the width class is checked here; both branches take the same cluster list unchanged.
 */
@Composable
fun StackBlockContent(clusters: List<ClusterParams>) {
    if (isWidthCompact()) {
        CompactStackBlock(clusters)
    } else {
        MediumStackBlock(clusters)
    }
}

@DesignSystemScreenPreview
@Composable
fun StackBlockPreview() {
    // The preview always calls CompactStackBlock, so it shows compact spacing and padding whatever
    // the preview width is.
    BlockContainer(
        blockContainerParams = BlockContainerParams(
            title = "Latest News",
            subtitle = "demo",
            description = "From Demo",
            additionalLink = DummyAdditionalLink,
        ),
        content = {
            CompactStackBlock(
                clusters = listOf(
                    ClusterParams.DefaultStackItem(
                        isLarge = false,
                        row = listOf(
                            generateDummyItem(),
                            generateDummyItem(),
                        ),
                    ),
                    ClusterParams.DefaultStackItem(
                        isLarge = false,
                        row = listOf(
                            generateDummyItem(),
                            generateDummyItem(),
                        ),
                    ),
                    ClusterParams.DefaultStackItem(
                        isLarge = false,
                        row = listOf(
                            generateDummyItem(),
                            generateDummyItem(),
                        ),
                    ),
                    ClusterParams.DefaultStackItem(
                        isLarge = false,
                        row = listOf(
                            generateDummyItem(),
                            generateDummyItem(),
                        ),
                    ),
                    ClusterParams.DefaultStackItem(
                        isLarge = false,
                        row = listOf(
                            generateDummyItem(),
                            generateDummyItem(),
                        ),
                    ),
                )
            )
        }
    )
}

/**
 * Each inner list is one visual row. A row of exactly two items becomes a side-by-side pair. Any
 * other size renders only its first element, so every row must hold at least one item. Rows are
 * separated by spacing, and showHeader false adds one more gap after the last row.
 */
@Composable
fun StackBlockRows(
    items: List<List<StackBlockContentParams>>,
    color: Color,
    spacing: Dp,
    regularPadding: StackItemPadding,
    headerPadding: StackItemPadding,
    sideBySidePadding: SideBySideItemPadding,
    showHeader: Boolean,
    showDivider: Boolean = false,
) {
    // The clip is applied in both branches so the children keep rounded corners. The cluster
    // colour is painted only when showDivider is false.
    Column(
        modifier =
            if (!showDivider) {
                // The background comes after the clip, so the colour fills only the rounded shape.
                Modifier
                    .clip(RoundedCornerShape(DesignSystem.radius.x1))
                    .background(color)
            } else {
                // With showDivider set, the column has no background of its own, and any colour
                // comes from the child items.
                Modifier.clip(RoundedCornerShape(DesignSystem.radius.x1))
            },
    ) {
        // Rows are read in list order. The index is used only to decide whether a gap follows the
        // row.
        items.forEachIndexed { index, itemRow ->
            if (itemRow.size == 2) {
                SideBySideRow(itemRow, sideBySidePadding)
            } else {
                // isPromo is read from the first item only. It picks header padding over regular
                // padding for a single-item row.
                if (itemRow[0].isPromo) {
                    StackHeaderItem(itemRow[0], headerPadding)
                } else {
                    StackRegularItemImpl(itemRow[0], regularPadding)
                }
            }
            // Gaps go only between rows. For example, three rows give two spacers before the
            // trailing check below.
            if (index != items.lastIndex) {
                Spacer(Modifier.height(spacing))
            }
        }
        // Trailing gap after every cluster except the last one
        if (!showHeader) {
            // The caller passes showHeader as true only for the last cluster, so the final cluster
            // ends flush with no extra space.
            Spacer(Modifier.height(spacing))
        }
    }
}

/**
 * Every call returns the same content, so all preview cards look alike. They carry a LIVE flag, a
 * long body text and metadata with separate visual and screen-reader strings.
 */
private fun generateDummyItem(): StackBlockContentParams =
    StackBlockContentParams(
        "",
        listOf(
            FlagType.LIVE,
        ),
        "This is a paragraph with more information about something important. This something has many uses and is made of 100% recycled material.",
        "",
        null,
        null,
        false,
        true,
        StackBlockItemMetadata(
            visualMetadata = "Europe • 2h ago",
            screenReaderMetadata = "Europe, 2h ago",
        ),
        {},
    )

/**
 * Reads items[0] and items[1] only, so the list needs at least two entries, and any further
 * entries are ignored.
 */
@Composable
fun SideBySideRow(
    items: List<StackBlockContentParams>,
    padding: SideBySideItemPadding,
) {
    // The row takes the full width. padding.spaceBetweenItems sets the gap between the two cells,
    // and any spare space is centred.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(padding.spaceBetweenItems, Alignment.CenterHorizontally),
    ) {
        // Weight 1f with fill = true gives each cell half of the width left after the gap.
        // fillMaxHeight lets the cell take the row's height constraint.
        StackSideBySideItemImpl(
            params = items[0],
            padding = padding,
            modifier = Modifier.weight(1f, true).fillMaxHeight(),
        )
        // Same weight as the first cell, so the two cells always split the width evenly.
        StackSideBySideItemImpl(
            params = items[1],
            padding = padding,
            modifier = Modifier.weight(1f, true).fillMaxHeight(),
        )
    }
}

/**
 * Compact layout: spacing.x3 between rows and clusters, with compact padding sets.
 */
@Composable
fun CompactStackBlock(clusters: List<ClusterParams>) {
    Column {
        // Clusters are drawn in order. The index only marks the last one through showHeader.
        clusters.forEachIndexed { index, item ->
            when (item) {
                is ClusterParams.CustomCluster -> {
                    // parseColour turns the cluster's hex string into a Color and falls back to
                    // surfaceCardSecondaryDefault. Custom clusters never use the divider mode, so
                    // their colour is always painted.
                    StackBlockRows(
                        items = item.rows,
                        color =
                            ColourUtils.parseColour(
                                backgroundColourHex = item.backgroundColor,
                                fallback = DesignSystem.color.surfaceCardSecondaryDefault,
                            ),
                        spacing = DesignSystem.spacing.x3,
                        regularPadding = regularItemCompactCustomPadding(),
                        headerPadding =
                            StackItemPadding(
                                innerCellPadding = PaddingValues(DesignSystem.spacing.x2),
                            ),
                        sideBySidePadding = sideBySideItemCompactCustomPadding(),
                        showDivider = false,
                        showHeader = (index == clusters.lastIndex),
                    )
                }
                is ClusterParams.DefaultStackItem -> {
                    // A default item has one row, wrapped in a list so StackBlockRows can handle
                    // it like a cluster. showDivider is true only for a two-item row. That drops
                    // the shared background for side-by-side pairs and keeps it for single items.
                    StackBlockRows(
                        items = listOf(item.row),
                        color = DesignSystem.color.surfaceCardSecondaryDefault,
                        spacing = DesignSystem.spacing.x3,
                        regularPadding = regularItemCompactDefaultPadding(),
                        headerPadding =
                            StackItemPadding(
                                innerCellPadding =
                                    PaddingValues(
                                        horizontal = DesignSystem.cardSpacing.x2,
                                        vertical = DesignSystem.spacing.x2,
                                    ),
                            ),
                        sideBySidePadding = sideBySideItemCompatDefaultPadding(),
                        showDivider = (item.row.size == 2),
                        showHeader = (index == clusters.lastIndex),
                    )
                }
            }
        }
    }
}

/**
 * Medium layout: the same cluster mapping as CompactStackBlock, but with spacing.x4 and medium
 * padding sets in place of x3 and compact ones.
 */
@Composable
fun MediumStackBlock(clusters: List<ClusterParams>) {
    Column {
        clusters.forEachIndexed { index, item ->
            when (item) {
                is ClusterParams.CustomCluster -> {
                    // Header padding is spacing.x4 on all sides here, against spacing.x2 in the
                    // compact custom branch.
                    StackBlockRows(
                        items = item.rows,
                        color =
                            ColourUtils.parseColour(
                                backgroundColourHex = item.backgroundColor,
                                fallback = DesignSystem.color.surfaceCardSecondaryDefault,
                            ),
                        spacing = DesignSystem.spacing.x4,
                        regularPadding = regularItemMediumCustomPadding(),
                        headerPadding =
                            StackItemPadding(
                                innerCellPadding = PaddingValues(DesignSystem.spacing.x4),
                            ),
                        sideBySidePadding = sideBySideItemMediumCustomPadding(),
                        showDivider = false,
                        showHeader = (index == clusters.lastIndex),
                    )
                }
                is ClusterParams.DefaultStackItem -> {
                    // Header padding uses cardSpacing.x4 horizontally and spacing.x4 vertically.
                    // showDivider and showHeader follow the same rules as in the compact default
                    // branch.
                    StackBlockRows(
                        items = listOf(item.row),
                        color = DesignSystem.color.surfaceCardSecondaryDefault,
                        spacing = DesignSystem.spacing.x4,
                        regularPadding = regularItemMediumDefaultPadding(),
                        headerPadding =
                            StackItemPadding(
                                innerCellPadding =
                                    PaddingValues(
                                        horizontal = DesignSystem.cardSpacing.x4,
                                        vertical = DesignSystem.spacing.x4,
                                    ),
                            ),
                        sideBySidePadding = sideBySideItemMediumDefaultPadding(),
                        showDivider = (item.row.size == 2),
                        showHeader = (index == clusters.lastIndex),
                    )
                }
            }
        }
    }
}
