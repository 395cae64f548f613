/*
 * Lists item view types and maps each to and from its ordinal, so reordering the constants changes
 * every int value.
 */
package com.global.layout.views.page.block

enum class ItemViewType {
    HERO_LARGE,
    HERO,
    WIDE_CAROUSEL_ITEM,
    CAROUSEL,
    LIVE_ARTICLES_CAROUSEL,
    STACK_PROMO,
    STACK_REGULAR,
    SOCIAL,
    COMPOSE;

    fun toInt(): Int = ordinal

    companion object {
        fun fromInt(intValue: Int): ItemViewType {
            // Looks up by position. For example, fromInt(1) returns HERO, while 9 or -1 throws.
            return values().withIndex().find { it.index == intValue }?.value
                ?: throw UnsupportedOperationException("Could not find ItemViewType for: $intValue")
        }
    }
}
