/*
 * Supplies the factory that builds legacy stack block view holders for a block list. The lambda
 * inflates a StackViewBinding in the parent's context and hands the holder the shared click and
 * page-scroll subjects, so the holder's events reach the same streams as other blocks.
 */
package com.global.layout.ui.block

import android.view.LayoutInflater
import android.view.ViewGroup
import com.global.action.UserAction
import com.global.layout.databinding.StackViewBinding
import com.global.layout.views.GenericViewHolder
import com.global.layout.views.page.PageScrollEvent
import com.global.layout.views.page.block.stack.LegacyStackBlockViewHolder
import io.reactivex.rxjava3.subjects.PublishSubject

@Deprecated(
    "LegacyStackBlockViewHolderCreator is deprecated",
    replaceWith = ReplaceWith("StackBlockComposeTileRenderer")
)
object LegacyStackBlockViewHolderCreator : BlockViewHolderCreator {
    /**
     * The binding is inflated with attach set to false because RecyclerView adds the returned item
     * view to the parent itself.
     */
    override val createViewHolder: (ViewGroup, PublishSubject<UserAction>, PublishSubject<PageScrollEvent>) -> GenericViewHolder<*> =
        { parent, clicks, scrollEvents ->
            LegacyStackBlockViewHolder(
                binding = StackViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                itemClicks = clicks,
                scrollEvents = scrollEvents
            )
        }
}
