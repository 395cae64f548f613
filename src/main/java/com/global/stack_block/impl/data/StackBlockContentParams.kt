/*
 * Converts a StackBlockItem into NewStackBlockContentParams and copies its display fields one to
 * one. It changes two things: the flags are reordered, and a StackItemClickAction becomes the
 * click callback.
 */
package com.global.stack_block.impl.data

import com.global.action.UserAction
import com.global.layout.views.page.PageIntent
import com.global.layout.views.page.block.compose.model.StackBlockItem

import io.reactivex.rxjava3.subjects.PublishSubject

import itemclicks.StackItemClickAction

fun StackBlockItem.mapToNewStackBlockContentParams(
    itemClicks: PublishSubject<UserAction>,
    onIntent: (PageIntent) -> Unit,
    blockID: String
): NewStackBlockContentParams =
    NewStackBlockContentParams(
        imageUrl = imageUrl,
        title = title,
        description = description,
        flags = flags.sortedBy { it.ordinal },
        styleOverrides = styleOverrides,
        backgroundColor = backgroundColor,
        textColor = textColor,
        metadata = metadata,
        isPromo = isPromo,
        onClick = StackItemClickAction(this, blockID, onIntent, itemClicks)
    )
