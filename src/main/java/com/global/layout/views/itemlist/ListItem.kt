/*
 * Holds what one list row shows and where it leads: ItemViewHolder reads the text, count, styles
 * and image fields, and ListItemDataMapper reads the link, text and recommendationId to build
 * navigation targets.
 */
package com.global.layout.views.itemlist

import com.global.guacamole.data.bff.layout.Images
import com.global.guacamole.data.bff.layout.ItemStyleType
import com.global.guacamole.data.bff.navigation.Link
import com.global.layout.views.page.item.FlagType
import com.global.navigation.BaseItem

/**
 * styles, count and publishDate are var, so they can change after the item is created.
 */
data class ListItem(
    override val link: Link,

    val id: String,

    val title: String,

    val subtitle: String,

    val metadata: String = "",

    val explicit: Boolean = false,

    val imageUrl: String,

    val image: Images = Images(),

    val imageTransitionName: String,

    val flags: List<FlagType> = emptyList(),

    var styles: List<ItemStyleType>,

    var count: Int = 0,

    var publishDate: String = "",

    val recommendationId: String? = null,

    val overlay: Overlay? = null

) : BaseItem
