/*
 * Drives the fragment's loading, content and error views from a stream of load states for the
 * page.
 */
package com.global.layout.views.page

import com.global.guacamole.mvi3.Lce
import com.global.guacamole.types.NetworkException
import kotlinx.coroutines.flow.FlowCollector

class LceCollector(
    private val fragment: OldPageFragmentForBrandHubOnly
) : FlowCollector<Lce<PageState>> {
    override suspend fun emit(value: Lce<PageState>) {
        when (value) {
            is Lce.Content -> {
                fragment.setLoading(false)
                fragment.setBlocks(value.data)
                fragment.hideError()
                fragment.stopSwipeLoading()
            }
            is Lce.Error -> {
                // Wrapping the throwable in NetworkException yields a kind: only a connectivity
                // failure shows the network error, and every other kind shows the data error.
                val networkException = value.throwable.let { NetworkException(it) }
                when (networkException.kind) {
                    NetworkException.Kind.CONNECTIVITY -> fragment.showNetworkError()
                    else -> fragment.showDataError()
                }
                // Both the content branch and the error branch stop the loading and swipe-refresh
                // indicators.
                fragment.setLoading(false)
                fragment.stopSwipeLoading()
            }
            Lce.Loading -> fragment.setLoading(true)
        }
    }
}
