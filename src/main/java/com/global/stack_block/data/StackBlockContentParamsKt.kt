/*
 * Turns a StackBlockItem into render params, sorting its flags and binding its click to a page
 * intent for the given block.
 */
@file:JvmName("StackBlockContentParamsKt")

package com.global.stack_block.data

import com.global.layout.views.page.PageIntent
import com.global.layout.views.page.block.compose.model.StackBlockItem

/**
 * Maps a [StackBlockItem] to composition params used to render a stack block item.
 */
internal fun StackBlockItem.mapToStackBlockContentParams(
    onIntent: (PageIntent) -> Unit,
    blockID: String
): StackBlockContentParams {
    // Orders the flags by the FlagType enum's declaration order. sortedBy is stable and returns a
    // new list, so duplicates keep their relative order.
    val sortedFlags = flags.sortedBy { it.ordinal }

    // onClick captures this item and blockID, and sends a CtaClickIntent through onIntent each
    // time it runs.
    return StackBlockContentParams(
        imageUrl = imageUrl,
        flags = sortedFlags,
        title = title,
        description = description,
        backgroundColor = backgroundColor,
        textColor = textColor,
        isPromo = isPromo,
        isSideBySide = isSideBySide,
        metadata = metadata,
        onClick = { onIntent(PageIntent.CtaClickIntent(item = this, blockId = blockID)) }
    )
}
