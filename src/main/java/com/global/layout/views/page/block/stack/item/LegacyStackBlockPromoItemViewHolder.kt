/*
 * Binds a promo stack item card. Only a StackBlockItem whose view type is STACK_PROMO is bound;
 * any other item leaves the views untouched. Each bind routes root clicks into the shared tap
 * subject, fills the texts and image, then applies the optional colours, flags, content-type badge
 * and accessibility description. The default background is captured at construction, so items
 * without a background colour can restore it on a recycled view.
 */
package com.global.layout.views.page.block.stack.item

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.view.ViewCompat
import com.global.core.utils.view.load
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.layout.R
import com.global.layout.databinding.StackItemPromoViewBinding
import com.global.layout.views.actions.TapAction
import com.global.layout.views.page.block.ItemViewType
import com.global.layout.views.page.block.article.item.BaseArticleViewHolder
import com.global.layout.views.page.block.compose.model.StackBlockItem
import com.global.layout.views.page.item.BlockItemFlags
import com.global.layout.views.page.item.FlagType
import com.global.layout.views.page.item.ItemClickAction
import com.global.layout.views.page.item.transitionName
import com.global.navigation.BaseItem
import io.reactivex.rxjava3.subjects.PublishSubject
import rxview.clicks

@Deprecated(
    "LegacyStackBlockPromoItemViewHolder is deprecated",
    replaceWith = ReplaceWith("StackBlockComposeTileRenderer")
)
class LegacyStackBlockPromoItemViewHolder(
    private val binding: StackItemPromoViewBinding,
    private val itemClicks: PublishSubject<TapAction>,
    private val featureFlagProvider: FeatureFlagProvider
) : BaseArticleViewHolder(binding) {
    /**
     * Null if the inflated layout has no background. Otherwise a fresh drawable is created from
     * this state on each restore, so recycled cards never share one drawable instance.
     */
    private val defaultBackground = binding.root.background?.constantState

    override fun bind(item: BaseItem, relatedItems: List<BaseItem>) {
        if (item is StackBlockItem && item.viewType == ItemViewType.STACK_PROMO) {
            binding.run {
                // A new subscription is made on every bind. The click becomes a tap action
                // carrying the item, its id, index and promo image view, which also gets the
                // item's transition name below.
                root.clicks()
                    .map<TapAction> { TapAction.ClickAction(ItemClickAction(item, item.id, item.itemIndex, itemImagePromo)) }
                    .safeSubscribe(itemClicks)
                uiTitle.text = item.title
                uiDesc?.text = item.description
                uiSubtitle.text = item.subtitle

                // A null text colour falls back to the theme's colorOnSurface. The same colour
                // then goes to the title, the optional description and the subtitle.
                val color = if (item.textColor != null) Color.parseColor(
                    item.textColor
                ) else root.resources.getColor(R.color.colorOnSurface, null)
                uiTitle.setTextColor(color)
                uiDesc?.setTextColor(color)
                uiSubtitle.setTextColor(color)

                itemImagePromo.load(item.imageUrl)
                ViewCompat.setTransitionName(itemImagePromo, item.transitionName())

                (item as? StackBlockItem)?.let { stackBlockItem ->
                    binding.uiFlagsLarge?.uiFlags?.let {
                        // Runs only when the layout includes the large flag row; the first
                        // argument is 2 here and 1 in the regular item holder.
                        BlockItemFlags.setFlags(2, stackBlockItem.flags, it)
                    }
                    // Without a background colour the captured default is restored; otherwise a
                    // recycled card would keep the previous item's colour.
                    stackBlockItem.backgroundColor?.let {
                        binding.root.setBackgroundColor(Color.parseColor(it))
                    } ?: run { binding.root.background = defaultBackground?.newDrawable() }

                    stackBlockItem.contentType?.let {
                        val drawable = getBadgeResource(it)
                        uiIcon.run {
                            setImageResource(drawable)
                            // With a text and a background colour the badge swaps the pair: the
                            // icon takes the background colour on a text-coloured circle.
                            if (item.textColor != null && item.backgroundColor != null) {
                                imageTintList = ColorStateList.valueOf(
                                    Color.parseColor(item.backgroundColor)
                                )
                                backgroundTintList = ColorStateList.valueOf(
                                    Color.parseColor(item.textColor)
                                )
                            } else {
                                // Example: an item with only a text colour lands here, so its
                                // badge is a white icon on a transparent circle rather than using
                                // the text colour.
                                imageTintList = ColorStateList.valueOf(Color.WHITE)
                                backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
                            }
                        }
                    }
                    // UNKNOWN flags are dropped. If none remain, the shorter card description is
                    // used instead of the badge description.
                    val accessibilityBadge =
                        stackBlockItem.flags.filter { it != FlagType.UNKNOWN }
                    root.contentDescription = if (accessibilityBadge.isEmpty()) {
                        root.context.getString(
                            R.string.content_description_card,
                            item.link.type,
                            item.title,
                            item.subtitle
                        )
                    } else {
                        // Example: two known flags give their descriptions joined as "a, b", the
                        // default separator of joinToString.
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
    }
}
