/*
 * Wraps the shared DrawSearch bar and supplies a localized hint. The modifier, the optional focus
 * requester, the current query and the change callback all pass through unchanged. A preview
 * renders the bar at full width with a sample query.
 */
package com.global.search.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import com.global.design_system.theme.DesignSystemScreenPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.search.R
import com.global.ui_components.appbar.DrawSearch

@Composable
fun SearchBar(
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester? = null,
    query: String? = "",
    onQueryChanged: (String) -> Unit
) {
    // The hint is resolved from a string resource on each composition, so it follows the current
    // locale.
    val hint = stringResource(id = R.string.search_empty_state_text)

    DrawSearch(
        modifier = modifier,
        focusRequester = focusRequester,
        hint = hint,
        query = query,
        onQueryChanged = onQueryChanged,
    )
}

@DesignSystemScreenPreview
@Composable
fun SearchBarPreview() {
    DesignSystemTheme {
        SearchBar(
            modifier = Modifier.fillMaxWidth(),
            query = "aze",
            onQueryChanged = {},
        )
    }
}
