/*
 * Suspends while feeding the view model's UI state stream into an LceCollector that updates the
 * fragment.
 */
package com.global.layout.views.page

class UiStateObserver(
    private val fragment: OldPageFragmentForBrandHubOnly
) {
    suspend fun observe() {
        val collector = LceCollector(fragment)
        fragment.viewModel.uiState.collect(collector)
    }
}
