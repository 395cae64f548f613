/*
 * Header row for the show list: only title, author and imageUrl are required, and the other fields
 * default to empty or non-clickable values.
 */
package com.global.podcasts.views.showdetail

data class ShowHeaderItem(
    val id: String = "",
    val title: String,
    val author: String,
    val description: String = "",
    val imageUrl: String,
    val imageTransitionName: String = "",
    val subscribeButtonText: String? = null,
    val isSubscribeButtonClickable: Boolean = false,
) : ShowAdapterItem()
