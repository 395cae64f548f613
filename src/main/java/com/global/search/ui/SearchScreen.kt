/*
 * Builds the search screen: a top app bar wrapping a query field, a filter bar and a result area,
 * all drawn from the view model's uiState. One-time side effects from the model either pass a link
 * to the caller's navigation callback or set a flag that sends a focus request to the query field
 * through the shared FocusRequester. The result area shows one of four states, chosen in a fixed
 * order of precedence.
 */
package com.global.search.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import com.global.design_system.theme.DesignSystem
import com.global.guacamole.data.bff.navigation.Link
import com.global.search.ui.components.ErrorMessage
import com.global.search.ui.components.LoadingMask
import com.global.search.ui.components.Message
import com.global.search.ui.components.MessageType
import com.global.search.ui.components.SearchBar
import com.global.search.ui.components.SearchFilterBar
import com.global.search.ui.components.list.SearchList
import com.global.ui_components.appbar.DrawTopAppBar
import com.global.ui_components.appbar.TopAppBarTitle
import com.global.ui_components.utils.RequestWithLaunch
import com.global.ui_components.utils.collectWithLifecycle
import org.koin.androidx.compose.koinViewModel

@Composable
fun SearchScreen(
    model: SearchViewModel = koinViewModel(),
    onSearchItemClicked: (Link) -> Unit,
    onBackPressed: () -> Unit
) {
    val focusRequester = remember { FocusRequester() }
    val requestFocus = remember { mutableStateOf(false) }
    // The flag is cleared in the same composition pass that composes RequestWithLaunch. A later
    // RequestFocus effect can then flip it from false to true again and run this branch once more.
    if (requestFocus.value) {
        RequestWithLaunch(focusRequester)
        requestFocus.value = false
    }
    model.sideEffects.collectWithLifecycle { sideEffect ->
        when (sideEffect) {
            is SearchSideEffect.Navigate -> {
                onSearchItemClicked(sideEffect.link)
            }
            SearchSideEffect.RequestFocus -> {
                requestFocus.value = true
            }
        }
    }
    DrawTopAppBar(
        titleText = TopAppBarTitle.Text(stringResource(R.string.common_hint_search_title)),
        onNavigateUp = onBackPressed
    ) {
        val uiState = model.uiState.collectAsState().value
        val isLoadingEffect = remember { mutableStateOf(false) }
        // The mask follows uiState.isLoading through an effect keyed on it. The shown value
        // therefore changes in the recomposition after isLoading changes, not in the same one.
        LaunchedEffect(key1 = uiState.isLoading) {
            isLoadingEffect.value = uiState.isLoading
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            SearchBar(
                modifier = Modifier.padding(top = DesignSystem.spacing.x1),
                focusRequester = focusRequester,
                query = uiState.query,
                onQueryChange = model::onQueryChange
            )
            SearchFilterBar(uiState.filters, uiState.params, model::onFiltersClick)
            Box(
                modifier = Modifier.weight(1f).fillMaxSize()
            ) {
                // The branch order sets precedence. Loading hides both error and items, and an
                // error hides items even when both are set. An empty but non-null items list still
                // goes to SearchList. The initial message appears only when items is null and
                // there is no loading or error.
                when {
                    isLoadingEffect.value -> {
                        LoadingMask()
                    }
                    uiState.error != null -> {
                        ErrorMessage(uiState.error)
                    }
                    uiState.items != null -> {
                        SearchList(
                            items = uiState.items,
                            model::onItemClicked
                        )
                    }
                    else -> {
                        Message(MessageType.Initial)
                    }
                }
            }
        }
    }
}
