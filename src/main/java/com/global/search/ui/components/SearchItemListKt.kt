/*
 * Shows search results as a lazily built vertical list of SearchItem rows, or an empty-state
 * message when the list has no items. The same click callback is passed to every row, so the
 * caller is told which item was tapped.
 */
package com.global.search.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemScreenPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.search.data.SearchItem

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SearchItemList(
    items: List<SearchItem>, onItemClick: (SearchItem) -> Unit
) {
    // An empty list shows the Empty message instead of the list, so the result list never appears
    // with no rows.
    when (items.isEmpty()) {
        true -> {
            Message(messageType = MessageType.Empty)
        }

        false -> {
            // testTagsAsResourceId makes the test tags in this list, including the per-row tags,
            // visible to UI automation tools as resource ids.
            Modifier
                .semantics { testTagsAsResourceId = true }
                .testTag("search_results_list")
                .also { modifier ->
                    LazyColumn(
                        verticalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x2),
                        modifier = modifier
                    ) {
                        // No key is given, so rows are identified by their position; animateItem
                        // animates items as they appear, disappear or move.
                        items(items) { item ->
                            SearchItem(
                                modifier = Modifier.animateItem(),
                                item = item,
                                onClick = onItemClick
                            )
                        }
                    }
                }
        }
    }
}

/**
 * The preview passes an empty list, so it shows the empty-state message, not rows.
 */
@DesignSystemScreenPreview
@Composable
fun SearchPreview() {
    DesignSystemTheme {
        SearchItemList(
            items = emptyList(), onItemClick = {}
        )
    }
}
