/*
 * Adapts a StackBlockContentParams to the shared StackRegularItem composable by passing its fields
 * across one to one. It also offers a preview that renders a fixed sample item with the preview
 * padding.
 */
package com.global.stack_block.ui

import androidx.compose.runtime.Composable
import com.global.design_system.theme.DesignSystemComponentPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.layout.views.page.block.compose.model.StackBlockItemMetadata
import com.global.layout.views.page.block.compose.views.toAddSmallFlags2
import com.global.layout.views.page.item.FlagType
import com.global.stack_block.api.ui.StackItemPadding
import com.global.stack_block.api.ui.StackRegularItem
import com.global.stack_block.data.StackBlockContentParams

@DesignSystemComponentPreview
@Composable
internal fun HeaderAndRegularItemsPreview() {
    // The theme wrapper lets the DesignSystem values used by the item resolve when the preview
    // renders.
    DesignSystemTheme {
        StackRegularItemImpl(
            item = generateDummyItem(),
            padding = previewItemPadding
        )
    }
}

@Composable
internal fun StackRegularItemImpl(
    item: StackBlockContentParams,
    padding: StackItemPadding
) {
    // A null metadata sends null for both the metadata text and the accessibility text. Colours
    // pass through as raw strings, and flags are converted with toAddSmallFlags2.
    StackRegularItem(
        title = item.title,
        metadata = item.metadata?.metadata,
        accessibilityTranslation = item.metadata?.accessibilityTranslation,
        textColor = item.textColor,
        backgroundColor = item.backgroundColor,
        imageUrl = item.imageUrl,
        itemPadding = padding,
        addSmallFlags = item.flags.toAddSmallFlags2(),
        onClick = item.onClick
    )
}

/**
 * Same sample as in StackHeaderItem.kt; a private top-level function is visible only in its own
 * file, so the two identical names do not clash.
 */
private fun generateDummyItem(): StackBlockContentParams {
    val flags = listOf(FlagType.LIVE)
    val metadata = StackBlockItemMetadata("Europe \u2022 2h ago", "Europe, 2h ago")
    return StackBlockContentParams(
        "",
        flags,
        "Local bakery, 'Sweet Delights', wins national award for its innovative sourdough bread. Judges praised the unique flavor and texture, citing the bakery's dedication to traditional methods. Sweet Delights plans to expand its offerings with new pastries inspired by the award-winning recipe.",
        "",
        null,
        null,
        false,
        false,
        metadata,
        {}
    )
}
