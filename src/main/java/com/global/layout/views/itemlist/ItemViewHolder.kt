/*
 * Shows one ListItem in a list row and sends clicks on that row into a shared subject. bind sets
 * the title, description, badge count, text styles, image and transition name. Text styling is
 * chosen in a fixed order: the Ordered style wins, then the library list type, then the default
 * styles. Each click is wrapped in a ClickedListItemData that holds the item, its position, this
 * holder and the image view, which ListItemDataMapper later uses as the transition view.
 */
package com.global.layout.views.itemlist

import com.global.core.utils.view.load
import com.global.guacamole.data.bff.layout.ItemStyleType
import com.global.guacamole.utils.rx3.toRx3Observable
import com.global.layout.R
import com.global.layout.databinding.ViewListItemBinding
import com.global.ui_components.badge.BadgeDrawableHolder
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.rxjava3.subjects.PublishSubject

class ItemViewHolder(
    val binding: ViewListItemBinding,
    val itemClicks: PublishSubject<ClickedListItemData>,
    val itemListTypes: ItemListTypes? = null
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Built once per holder from the image and badge views; bind only changes the number it shows.
     */
    private val badgeDrawableHolder = BadgeDrawableHolder(itemView.context, binding.itemImage, binding.badgeLayout)
    /**
     * Holders are reused, and the Ordered branch forces two lines, so the layout's own value is
     * saved here to be put back for other items.
     */
    private val defaultDescriptionMaxLines = binding.itemDescription.maxLines

    fun bind(item: ListItem, position: Int) {
        with(binding) {
            itemTitle.text = item.title
            itemDescription.text = item.subtitle
            badgeDrawableHolder.updateNumber(item.count)
            // This check comes before the list type, so an Ordered item in a BOTTOM_NAV_LIBRARY
            // list still gets the CatchUp styles.
            if (item.styles.contains(ItemStyleType.Ordered)) {
                itemTitle.setTextAppearance(R.style.TextAppearance_ItemTitle_CatchUp)
                itemDescription.setTextAppearance(R.style.TextAppearance_ItemDescription_CatchUp)
                itemDescription.maxLines = 2
            } else {
                // Undoes the two-line limit left behind when this holder last showed an Ordered
                // item.
                itemDescription.maxLines = defaultDescriptionMaxLines
                if (itemListTypes == ItemListTypes.BOTTOM_NAV_LIBRARY){
                    itemTitle.setTextAppearance(R.style.TextAppearance_ItemTitle_Library)
                    itemDescription.setTextAppearance(R.style.TextAppearance_ItemDescription_Library)
                } else{
                    itemTitle.setTextAppearance(R.style.TextAppearance_ItemTitle)
                    itemDescription.setTextAppearance(R.style.TextAppearance_ItemDescription)
                }
            }
            itemImage.load(
                imageUrl = item.imageUrl,
                size = 512
            )
            // Each image gets the item's own transition name so the shared-element transition can
            // match it with the target screen.
            ViewCompat.setTransitionName(itemImage, item.imageTransitionName)

            // Subscribes again on every bind; the item and position captured by this call are the
            // ones sent for the click.
            root.clicks()
                .map {
                    ClickedListItemData(
                        listItem = item,
                        position = position,
                        view = binding.itemImage,
                        holder = this@ItemViewHolder,
                        itemListTypes = itemListTypes)
                }
                .toRx3Observable()
                .subscribe(itemClicks)

            // Screen readers announce the whole row by its title.
            binding.root.contentDescription = item.title
        }
    }

    companion object
}
