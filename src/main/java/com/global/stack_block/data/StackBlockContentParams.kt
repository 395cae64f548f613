/*
 * Holds the values one stack block item needs to render, including its colours, flags, layout
 * switches and click callback.
 */
package com.global.stack_block.data

import com.global.layout.views.page.block.compose.model.StackBlockItemMetadata
import com.global.layout.views.page.item.FlagType

/**
 * With an internal constructor, only code in this module can build instances.
 */
data class StackBlockContentParams internal constructor(
    val imageUrl: String,
    val flags: List<FlagType>,
    val title: String,
    val description: String,
    val backgroundColor: String?,
    val textColor: String?,
    val isPromo: Boolean,
    val isSideBySide: Boolean,
    val metadata: StackBlockItemMetadata?,
    val onClick: () -> Unit,
)
