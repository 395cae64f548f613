/*
 * Collects page side effects and, on a clear-blocks effect, hands the fragment an empty page state
 * so that its displayed blocks are removed.
 */
package com.global.layout.views.page

import com.global.guacamole.utils.time.TimeProxy
import kotlinx.coroutines.flow.FlowCollector

class ClearBlocksCollector(
    private val fragment: OldPageFragmentForBrandHubOnly
) : FlowCollector<PageSideEffects> {
    override suspend fun emit(value: PageSideEffects) {
        // Side effects of any other kind are ignored here.
        when (value) {
            is PageSideEffects.ClearBlocksSideEffect -> {
                val emptyState = PageState(
                    blocks = emptyList(),
                    lastUpdateTime = TimeProxy.currentTimeMillis()
                )
                fragment.setBlocks(emptyState)
            }
        }
    }
}
