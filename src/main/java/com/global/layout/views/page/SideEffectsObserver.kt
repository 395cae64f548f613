/*
 * Suspends while routing the view model's side effects into a ClearBlocksCollector for the
 * fragment.
 */
package com.global.layout.views.page

class SideEffectsObserver(
    private val fragment: OldPageFragmentForBrandHubOnly
) {
    suspend fun observe() {
        val collector = ClearBlocksCollector(fragment)
        fragment.viewModel.sideEffects.collect(collector)
    }
}
