/*
 * Converts a StackBlock into clusters and hands them to NewStackBlockContent. Items are grouped by
 * background colour. Within each group, promo items move ahead of the others, and every item is
 * mapped to content params that carry the click subject, intent callback and block identifier. A
 * group with a colour becomes one custom cluster. Items with no colour each become their own
 * default cluster.
 */
package com.global.stack_block.impl.ui

import androidx.compose.runtime.Composable

import com.global.action.UserAction
import com.global.layout.ui.block.NewStackBlockRenderer
import com.global.layout.views.page.PageIntent
import com.global.layout.views.page.block.StackBlock
import com.global.stack_block.impl.data.ClusterParams
import com.global.stack_block.impl.data.mapToNewStackBlockContentParams

import io.reactivex.rxjava3.subjects.PublishSubject

class NewStackBlockRendererImpl : NewStackBlockRenderer {
    override
    @Composable
    fun Render(
        block: StackBlock,
        itemClicks: PublishSubject<UserAction>,
        onIntent: (PageIntent) -> Unit
    ) {
        // groupBy keeps keys in order of first appearance and merges items of the same colour even
        // when they are not adjacent. For example, items A(red), B(null), C(red) give a red
        // cluster [A, C] followed by a default cluster for B.
        val clusters = mutableListOf<ClusterParams>().apply {
            block.items
                .groupBy { it.backgroundColor }
                .forEach { (color, groupItems) ->
                    // Promo items come first within each colour group
                    val params = groupItems
                        .sortedByDescending { it.isPromo }
                        .map {
                            mapToNewStackBlockContentParams(
                                item = it,
                                itemClicks = itemClicks,
                                onIntent = onIntent,
                                blockIdentifier = block.identifier
                            )
                        }

                    when {
                        color != null -> add(
                            element = ClusterParams.CustomCluster(
                                backgroundColor = color,
                                items = params,
                            )
                        )

                        else -> {
                            // Uncoloured items are split into separate single-item clusters rather
                            // than kept as one group.
                            params.forEach {
                                add(
                                    element = ClusterParams.DefaultStackItem(
                                        item = it
                                    )
                                )
                            }
                        }
                    }
                }
        }

        NewStackBlockContent(
            clusters = clusters
        )
    }
}
