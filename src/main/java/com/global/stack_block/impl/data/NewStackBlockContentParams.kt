/*
 * Holds what one stack block item shows: image, title, description, sorted flags, nullable colors
 * and metadata, style overrides, and a no-argument onClick callback.
 */
package com.global.stack_block.impl.data

import com.global.guacamole.data.bff.layout.StyleOverrides
import com.global.layout.views.page.block.compose.model.StackBlockItemMetadata
import com.global.layout.views.page.item.FlagType

/**
 * onClick is a function value, so two instances with equal fields are equal only if they hold
 * equal callbacks.
 */
data class NewStackBlockContentParams(
    val imageUrl: String,
    val flags: List<FlagType>,
    val title: String,
    val description: String,
    val backgroundColor: String?,
    val textColor: String?,
    val isPromo: Boolean,
    val metadata: StackBlockItemMetadata?,
    val styleOverrides: StyleOverrides,
    val onClick: () -> Unit,
)
