/*
 * Binds a regular stack item card. Only a StackBlockItem whose view type is STACK_REGULAR is
 * bound; other items leave the views as they are. Each bind routes root clicks into the shared tap
 * subject with the item image view, loads the image, and sets the shared transition name and
 * texts. It also fills the small flag row when the layout has one and builds an accessibility
 * description from the link type, flags, title and subtitle.
 */
package com.global.layout.views.page.block.stack.item

import androidx.core.view.ViewCompat
import com.global.core.utils.view.load
import com.global.layout.R
import com.global.layout.databinding.StackItemViewBinding
import com.global.layout.views.ViewHolder
import com.global.layout.views.actions.TapAction
import com.global.layout.views.page.block.ItemViewType
import com.global.layout.views.page.block.compose.model.StackBlockItem
import com.global.layout.views.page.item.BlockItemFlags
import com.global.layout.views.page.item.FlagType
import com.global.layout.views.page.item.ItemClickAction
import com.global.layout.views.page.item.transitionName
import com.global.navigation.BaseItem
import io.reactivex.rxjava3.subjects.PublishSubject
import rxview.clicks

@Deprecated(
    "LegacyStackBlockRegularItemViewHolder is deprecated",
    replaceWith = ReplaceWith("StackBlockComposeTileRenderer")
)
class LegacyStackBlockRegularItemViewHolder(
    private val binding: StackItemViewBinding,
    private val itemClicks: PublishSubject<TapAction>
) : ViewHolder(binding) {
    override fun bind(item: BaseItem, relatedItems: List<BaseItem>) {
        if (item is StackBlockItem && item.viewType == ItemViewType.STACK_REGULAR) {
            binding.run {
                // A fresh click subscription is created on every bind; the tap action carries the
                // item, its id, index and image view.
                root.clicks()
                    .map<TapAction> { TapAction.ClickAction(ItemClickAction(item, item.id, item.itemIndex, itemImage)) }
                    .safeSubscribe(itemClicks)
                // The image is requested at size 512, whereas the promo card loads without a size
                // argument.
                itemImage.load(item.imageUrl, size = 512)
                ViewCompat.setTransitionName(itemImage, item.transitionName())
                uiTitle.text = item.title
                uiSubtitle.text = item.subtitle
                // Text always uses the theme's on-surface colour; unlike promo cards, there is no
                // per-item text colour here.
                val color = root.resources.getColor(R.color.colorOnSurface, null)
                uiTitle.setTextColor(color)
                uiSubtitle.setTextColor(color)

                binding.uiFlagsSmall?.uiFlags?.let {
                    // Filled only when the layout includes the small flag row; the first argument
                    // is 1 here where the promo card passes 2.
                    BlockItemFlags.setFlags(1, item.flags, it)
                }

                // UNKNOWN flags are skipped. An empty result picks the plain card description;
                // otherwise the badge description lists each remaining flag's description,
                // comma-separated.
                val accessibilityBadge =
                    item.flags.filter { it != FlagType.UNKNOWN }
                root.contentDescription = if (accessibilityBadge.isEmpty()) {
                    root.context.getString(
                        R.string.content_description_card,
                        item.link.type,
                        item.title,
                        item.subtitle
                    )
                } else {
                    root.context.getString(
                        R.string.content_description_badge,
                        item.link.type,
                        accessibilityBadge.joinToString { it.description.toString() },
                        item.title,
                        item.subtitle
                    )
                }
            }
        }
    }

    companion object
}
