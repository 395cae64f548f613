/*
 * Draws a horizontally scrolling row of search filter chips and marks a chip selected when
 * selectedParams maps that filter's paramName to its id. The caller owns the selection state; the
 * bar only reads the map and reports taps through onFilterSelected. On each tap, the caller is
 * notified first, and then a coroutine scrolls the row so the tapped chip sits near the horizontal
 * center of the screen. The centering math uses the device display width in pixels and the chip's
 * measured pixel size from the list layout.
 */
package com.global.search.ui.components

import android.content.res.Resources
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemScreenPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.search.data.SearchFilter
import kotlinx.coroutines.launch

/**
 * The selected chip's border and background share selectedColor, so it reads as a filled chip. An
 * unselected chip uses unselectedColor for both its border and its text over the surface
 * background, and is kept at least 48dp wide.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SearchFilter(
    modifier: Modifier = Modifier,
    filter: SearchFilter,
    selected: Boolean,
    onClick: () -> Unit,
) {
    val unselectedColor = DesignSystem.color.interactiveSecondaryDefault
    val backgroundColor = DesignSystem.color.surfacePrimaryDefault
    val selectedTextColor = DesignSystem.color.interactiveOnDefault
    val selectedColor = DesignSystem.color.interactiveSecondaryPressed
    FilterChip(
        selected = selected,
        onClick = onClick,
        modifier = modifier.widthIn(min = 48.dp),
        enabled = true,
        border = BorderStroke(
            width = 2.dp,
            color = when (selected) {
                true -> selectedColor
                false -> unselectedColor
            }
        ),
        colors = ChipDefaults.filterChipColors(
            backgroundColor = backgroundColor,
            disabledBackgroundColor = backgroundColor,
            selectedBackgroundColor = selectedColor
        ),
        leadingIcon = null,
        selectedIcon = null,
        trailingIcon = null
    ) {
        // The text fills the chip's width and is centered, so a short label stays centered inside
        // the 48dp minimum width.
        Text(
            text = filter.displayText,
            modifier = Modifier
                .padding(DesignSystem.spacing.x2)
                .fillMaxWidth(),
            color = when (selected) {
                true -> selectedTextColor
                false -> unselectedColor
            },
            textAlign = TextAlign.Center,
            style = DesignSystem.font.systemTextSBold
        )
    }
}

@Composable
fun SearchFilterBar(
    filters: List<SearchFilter>,
    selectedParams: Map<String, String>,
    onFilterSelected: (SearchFilter) -> Unit,
) {
    // An empty list draws nothing at all, not even the row's outer padding.
    if (filters.isEmpty()) {
        return
    }

    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // These are the metrics of the whole device display in pixels, not dp, which matches the pixel
    // sizes reported by layoutInfo.
    val screenWidth = Resources.getSystem().displayMetrics.widthPixels.toFloat()
    // The content lambda is remembered with every input it reads as a key, so the item block is
    // rebuilt only when one of those inputs changes.
    LazyRow(
        modifier = Modifier
            .fillMaxWidth(),
        state = listState,
        horizontalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x2),
        verticalAlignment = Alignment.CenterVertically,
        content = remember<LazyListScope.() -> Unit>(
            filters,
            selectedParams,
            onFilterSelected,
            scope,
            listState,
            screenWidth
        ) {
            {
                itemsIndexed(filters) { index, filter ->
                    val leftPadding = if (index == 0) {
                        DesignSystem.spacing.x4
                    } else {
                        DesignSystem.spacing.x0
                    }
                    // Only the first and last items get x4 outer padding; the gaps between chips
                    // come from spacedBy. With a single filter, index 0 is also lastIndex, so that
                    // chip gets both.
                    val rightPadding = if (index == filters.lastIndex) {
                        DesignSystem.spacing.x4
                    } else {
                        DesignSystem.spacing.x0
                    }
                    val modifier = Modifier.padding(start = leftPadding, end = rightPadding)
                    // The map holds one value per paramName, so filters that share a paramName act
                    // as a single-choice group. For example, with article_tags mapped to TECH,
                    // only the TECH chip shows as selected.
                    val selected = selectedParams[filter.paramName] == filter.id
                    // Scrolling starts after the callback and runs asynchronously in the
                    // composition's scope, so it is cancelled if the bar leaves composition.
                    val onClick = remember(onFilterSelected, filter, scope, listState, index, screenWidth) {
                        {
                            onFilterSelected(filter)
                            scope.launch {
                                listState.scrollToCenter(
                                    index = index,
                                    screenWidth = screenWidth
                                )
                            }
                        }
                    }
                    SearchFilter(
                        modifier = modifier,
                        filter = filter,
                        selected = selected,
                        onClick = onClick
                    )
                }
            }
        }
    )
}

// Scrolls so that the item at [index] ends up centered on the screen.
suspend fun LazyListState.scrollToCenter(
    index: Int,
    screenWidth: Float
) {
    // The item must be in visibleItemsInfo to be measured. If it is not visible, nothing scrolls.
    // A tapped chip is normally on screen, so it is usually found.
    val itemInfo = layoutInfo.visibleItemsInfo
        .firstOrNull { it.index == index }

    itemInfo?.let {
        // For example, with screenWidth 1080 and an item size of 200, the offset is 440, and
        // scrollToItem(index, -440) places the item's start 440px in, so its center lands at 540.
        // For edge items the size includes the x4 padding, and the list's scroll bounds can stop
        // short of exact centering.
        val offset = (screenWidth / 2 - it.size / 2).toInt()
        scrollToItem(index, -offset)
    }
}

/**
 * The preview shows four filters sharing article_tags with TECH selected, and taps do nothing.
 */
@Composable
@DesignSystemScreenPreview
fun SearchFilterBarPreview() {
    DesignSystemTheme {
        Column {
            SearchFilterBar(
                filters = listOf(
                    SearchFilter(
                        id = "TECH",
                        displayText = "Tech",
                        imageUrls = emptyList(),
                        paramName = "article_tags"
                    ),
                    SearchFilter(
                        id = "BUSINESS",
                        displayText = "Business",
                        imageUrls = emptyList(),
                        paramName = "article_tags"
                    ),
                    SearchFilter(
                        id = "ASADIRO",
                        displayText = "Asadiro",
                        imageUrls = emptyList(),
                        paramName = "article_tags"
                    ),
                    SearchFilter(
                        id = "PASTE",
                        displayText = "Paste",
                        imageUrls = emptyList(),
                        paramName = "article_tags"
                    )
                ),
                selectedParams = mapOf("article_tags" to "TECH"),
                onFilterSelected = {}
            )
        }
    }
}
