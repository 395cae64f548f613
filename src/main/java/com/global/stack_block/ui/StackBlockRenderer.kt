/*
 * Turns a stack block's items into clusters and hands them to StackBlockContent for drawing. Items
 * are grouped by background colour, promo items go first in each group, and each group is split
 * into rows of one or two content params. Rows hold two items only when the side-by-side feature
 * flag is on. A coloured group becomes one CustomCluster holding all its rows, while each row of
 * the uncoloured group becomes its own DefaultStackItem.
 */
package com.global.stack_block.ui

import androidx.compose.runtime.Composable
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.layout.ui.block.BlockRenderer
import com.global.layout.views.page.PageIntent
import com.global.stack_block.data.ClusterParams
import com.global.stack_block.data.StackBlock
import com.global.stack_block.data.StackBlockContentParams
import com.global.stack_block.data.mapToStackBlockContentParams

class StackBlockRenderer(val featureFlagProvider: FeatureFlagProvider) :
    BlockRenderer<StackBlock> {

    @Composable
    override fun Render(block: StackBlock, onIntent: (PageIntent) -> Unit) {
        val sideBySideEnabled = featureFlagProvider.isEnabled(Feature.STACK_SIDE_BY_SIDE)
        val clusters = mutableListOf<ClusterParams>()

        // groupBy keeps colours in order of first appearance, so items that share a colour are
        // gathered even when other items sit between them, and null forms its own group.
        block.items.groupBy { it.backgroundColor }.forEach { (backgroundColor, items) ->
            val sideBySideGroup = mutableListOf<MutableList<StackBlockContentParams>>()

            // Promo items come first; side-by-side items are paired into rows of at most two
            items.sortedByDescending { it.isPromo }.forEachIndexed { index, item ->
                val contentParams = item.mapToStackBlockContentParams(onIntent, block.identifier)

                // Example with the flag on and three non-promo side-by-side items A, B, C: A opens
                // a row, B joins it, and C finds the row full and opens a new one, giving [A, B]
                // and [C].
                val createNewRow = when {
                    !sideBySideEnabled || index == 0 || contentParams.isPromo -> true
                    sideBySideGroup.lastOrNull()?.size == 2 -> true
                    else -> false
                }

                if (createNewRow) {
                    sideBySideGroup.add(mutableListOf(contentParams))
                } else {
                    val existingRow = sideBySideGroup.last()
                    // A promo item never reaches this point because it always opens its own row;
                    // this check also keeps a promo or non-side-by-side first item alone in its
                    // row.
                    val canAddToExistingRow =
                        contentParams.isSideBySide && existingRow[0].isSideBySide && !existingRow[0].isPromo

                    if (canAddToExistingRow) existingRow.add(contentParams)
                    else sideBySideGroup.add(mutableListOf(contentParams))
                }
            }

            if (backgroundColor != null) {
                val clusterParams = ClusterParams.CustomCluster(backgroundColor, sideBySideGroup)
                clusters.add(clusterParams)
            } else {
                sideBySideGroup.forEach { group ->
                    val clusterParams = ClusterParams.DefaultStackItem(group)
                    clusters.add(clusterParams)
                }
            }
        }

        StackBlockContent(clusters)
    }
}
