/*
 * Renders a page's blocks as a vertically scrolling lazy list and reports unknown blocks and
 * reaching the list's end as page intents. DrawBlocks derives padding from the window width and
 * the embedded or transparent flags, then starts LoadMoreBlockListener on the same listState the
 * column uses, so both read one scroll position. Container blocks draw through a BlockRenderer
 * wrapped in BlockContainer; other blocks need an optional NoFrameBlockRenderer. A spacer then
 * follows each item, sized like the list's bottom padding.
 */
package com.global.layout.views.page

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.isWidthCompact
import com.global.layout.views.page.block.Block
import com.global.layout.views.page.block.HiddenBlock
import com.global.layout.views.page.block.ContainerBlock
import com.global.layout.ui.block.BlockRenderer
import com.global.layout.ui.block.NoFrameBlockRenderer
import com.global.layout.views.page.block.compose.model.mapToBlockContainerParams
import com.global.layout.views.page.block.compose.views.block_container.BlockContainer

@Composable
fun DrawBlocks(
    isEmbedded: Boolean = false,
    blocks: List<Block>,
    listState: LazyListState,
    onIntent: (PageIntent) -> Unit,
    transparentBackground: Boolean = false,
) {
    val spacing = DesignSystem.layoutSpacing.v
    val contentPadding = if (isWidthCompact()) spacing.x4 else spacing.x6
    val lastItemBottomPadding = contentPadding
    // The top padding is dropped when embedded or transparent, but the bottom padding is always
    // kept.
    val topPadding = if (isEmbedded || transparentBackground) null else contentPadding

    val paddingValues = PaddingValues(top = topPadding ?: 0.dp, bottom = lastItemBottomPadding)
    LoadMoreBlockListener(listState = listState, onIntent = onIntent)
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = if (transparentBackground) Color.Transparent
                else DesignSystem.color.backgroundSecondaryDefault,
                shape = RectangleShape
            ),
        state = listState,
        contentPadding = paddingValues
    ) {
        itemsIndexed(
            items = blocks,
            key = { _, block -> block.getBlockId() },
            contentType = { _, _ -> null }
        ) { index, block ->
            when (block) {
                is ContainerBlock -> {
                    val blockContainerParams = block.mapToBlockContainerParams(onIntent = onIntent)
                    val renderer = injectBlock<BlockRenderer>(block)
                    BlockContainer(blockContainerParams, true) {
                        renderer.Render(block = block, onIntent = onIntent)
                    }
                }
                else -> {
                    injectBlockOptional<NoFrameBlockRenderer>(block)?.apply {
                        Render(block = block, onIntent = onIntent)
                    } ?: LaunchedEffect(block.identifier) {
                        onIntent.invoke(PageIntent.UnknownBlock(block.identifier))
                    }
                }
            }
            SetBlockBottomPadding(index, blocks, block, lastItemBottomPadding)
        }
    }
}


@Composable
private fun SetBlockBottomPadding(
    index: Int,
    blocks: List<Block>,
    block: Block,
    lastItemBottomPadding: Dp
) {
    // For 5 blocks, index 4 is last and gets no spacer, because the list's bottom content padding
    // already supplies that gap.
    val isLastPosition = index == blocks.size.minus(1)
    if (block !is HiddenBlock && !isLastPosition)
        Spacer(modifier = Modifier.height(lastItemBottomPadding))

}

@Composable
private fun LoadMoreBlockListener(
    listState: LazyListState,
    onIntent: (PageIntent) -> Unit,
) {
    val shouldLoadMore = remember {
        derivedStateOf {
            // This is true only when the last visible item is the list's final item; an empty list
            // has no visible items, so it yields false.
            listState.layoutInfo.visibleItemsInfo
                .lastOrNull()?.let { it.index == listState.layoutInfo.totalItemsCount - 1 } == true
        }
    }
    // Restarts only when the load-more state flips
    LaunchedEffect(shouldLoadMore.value) {
        val index = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
        // With index > 0, a list whose only item is index 0 never asks for more; with 10 items and
        // index 9 visible, the intent carries 9.
        if (shouldLoadMore.value && index > 0)
            onIntent(PageIntent.OnLastVisibleItemIntent(index = index))
    }
}
