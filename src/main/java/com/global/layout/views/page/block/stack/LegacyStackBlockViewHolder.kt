/*
 * Binds a stack block into a grid of items. Each bind shows or hides the title and sets the
 * recycler background. It then attaches this holder's grid layout manager and the base-class
 * adapter to the inner recycler, and passes both the recycler and the block to bindRecycler. The
 * layout manager is made once per holder, with its column count read from a resource.
 */
package com.global.layout.views.page.block.stack

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.global.action.UserAction
import com.global.layout.R
import com.global.layout.databinding.StackViewBinding
import com.global.layout.views.page.PageScrollEvent
import com.global.layout.views.page.block.BlockViewHolder
import com.global.layout.views.page.block.ItemViewType
import com.global.layout.views.page.block.StackBlock
import io.reactivex.rxjava3.subjects.PublishSubject

@Deprecated(
    "LegacyStackBlockViewHolder is deprecated",
    replaceWith = ReplaceWith("StackBlockComposeTile")
)
class LegacyStackBlockViewHolder(
    private val binding: StackViewBinding,
    val itemClicks: PublishSubject<UserAction>,
    scrollEvents: PublishSubject<PageScrollEvent>
) : BlockViewHolder<StackBlock>(
    binding = binding,
    itemClicks = itemClicks,
    pageScrollEvents = scrollEvents
) {

    /**
     * Built once and reused on every bind; the span lookup asks the holder's adapter for each
     * position's view type.
     */
    val layoutManager = run {
        val span = binding.root.context.resources.getInteger(R.integer.stacks_span_count)
        GridLayoutManager(binding.root.context, span).apply {
            // Promo items take the whole row, everything else a single span
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (ItemViewType.fromInt(adapter.getItemViewType(position))) {
                        // Example: with a span count of 2, a promo item takes both spans and fills
                        // its row, while regular items sit two per row.
                        ItemViewType.STACK_PROMO -> span
                        else -> 1
                    }
                }
            }
        }
    }

    override fun bind(item: StackBlock) {
        super.bind(item)
        binding.run {
            if (item.title.isBlank()) uiTitle.visibility = View.GONE else {
                uiTitle.visibility = View.VISIBLE
                uiTitle.text = item.title
            }
            uiRecycler.run {
                // A null background colour leaves the recycler transparent. A non-null string must
                // be a format Color.parseColor accepts, or it throws IllegalArgumentException.
                setBackgroundColor(if (item.backgroundColor != null) Color.parseColor(item.backgroundColor) else Color.TRANSPARENT)
                layoutManager = this@LegacyStackBlockViewHolder.layoutManager
                adapter = this@LegacyStackBlockViewHolder.adapter
                scheduleLayoutAnimation()
                isNestedScrollingEnabled = false
                bindRecycler(this, item)
            }
        }
    }
}
