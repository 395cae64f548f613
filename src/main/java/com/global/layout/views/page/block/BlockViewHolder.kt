/*
 * Shows a block's items in an inner list and turns taps and scrolling into page-level events. Each
 * bind routes the adapter's clicks into the shared click subject (once per holder) and then loads
 * the block's items. Subclasses call bindScrollListener with their own RecyclerView.
 */
package com.global.layout.views.page.block

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.global.action.UserAction
import com.global.layout.views.GenericViewHolder
import com.global.layout.views.page.PageScrollEvent
import com.global.layout.views.page.PageViewType
import com.global.layout.views.page.createListenerForScrollEvents
import com.global.layout.views.page.item.BlockItem
import io.reactivex.rxjava3.subjects.PublishSubject

open class BlockViewHolder<T : ListBlock>(
    private val binding: ViewBinding,
    private val itemClicks: PublishSubject<UserAction>,
    private val scrollEvents: PublishSubject<PageScrollEvent>
) : GenericViewHolder<T>(binding) {
    var scrollListener: RecyclerView.OnScrollListener? = null
    protected val adapter = BlockItemAdapter()
    /**
     * Prevents a second subscription when a recycled holder is bound again, which would send each
     * click into itemClicks twice.
     */
    private var clicksSubscribed = false

    override fun bind(item: T) {
        if (!clicksSubscribed) {
            adapter.clicks.subscribe(itemClicks)
            clicksSubscribed = true
        }
        adapter.set(item.items)
    }

    // Swaps out any previously attached scroll listener for a fresh one tied to this item.
    protected fun bindScrollListener(
            recyclerView: RecyclerView,
            item: T,
    ) {
        scrollListener?.let { recyclerView.removeOnScrollListener(it) }
        val scrollListener = createListenerForScrollEvents(scrollEvents) { visibleIndex ->
            PageScrollEvent(
                    (item.items[visibleIndex] as BlockItem).parentIndex,
                    item.title,
                    item.name,
                    visibleIndex
            )
        }
        recyclerView.addOnScrollListener(scrollListener)
        // Kept so the next call can detach this listener before adding a new one; otherwise old
        // listeners would report events for stale items.
        this.scrollListener = scrollListener
    }
}
