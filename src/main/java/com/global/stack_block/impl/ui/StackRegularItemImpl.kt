/*
 * Adapts a NewStackBlockContentParams item to the shared StackRegularItem composable. It flattens
 * the nested metadata into two nullable strings and converts the flags with toAddSmallFlags2. A
 * parameterless preview feeds it a sample item inside DesignSystemTheme.
 */
package com.global.stack_block.impl.ui

import androidx.compose.runtime.Composable
import com.global.design_system.theme.DesignSystemComponentPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.guacamole.data.bff.layout.StyleOverrides
import com.global.layout.views.page.block.compose.model.StackBlockItemMetadata
import com.global.layout.views.page.block.compose.views.toAddSmallFlags2
import com.global.layout.views.page.item.FlagType
import com.global.stack_block.impl.data.NewStackBlockContentParams
import com.global.stack_block.ui.StackItemPadding
import com.global.stack_block.ui.StackRegularItem

/**
 * The sample uses a LIVE flag, a long title and metadata, so the preview shows the flags and text
 * wrapping.
 */
@DesignSystemComponentPreview
@Composable
fun HeaderAndRegularItemsPreview() {
    DesignSystemTheme {
        StackRegularItemImpl(
            item = samplePreviewRegularItem(),
            padding = StackItemPadding()
        )
    }
}

// Preview composables take no parameters, so the sample item is built here.
private fun samplePreviewRegularItem() = NewStackBlockContentParams(
    "",
    listOf(FlagType.LIVE),
    "Local bakery, 'Sweet Delights', wins national award for its innovative sourdough bread. Judges praised the unique flavor and texture, citing the bakery's dedication to traditional methods. Sweet Delights plans to expand its offerings with new pastries inspired by the award-winning recipe.",
    "",
    null,
    null,
    false,
    StackBlockItemMetadata(
        metadata = "Europe • 2h ago",
        accessibilityTranslation = "Europe, 2h ago"
    ),
    StyleOverrides(null, null),
    {}
)

/**
 * This only forwards values and adds no layout: the caller's padding becomes itemPadding, and
 * onClick, even a null one, passes through unchanged.
 */
@Composable
fun StackRegularItemImpl(
    item: NewStackBlockContentParams,
    padding: StackItemPadding
) {
    // Through `metadata?.`, the metadata text and accessibilityTranslation both become null when
    // the item has no metadata.
    StackRegularItem(
        title = item.title,
        metadata = item.metadata?.metadata,
        accessibilityTranslation = item.metadata?.accessibilityTranslation,
        textColor = item.textColor,
        backgroundColor = item.backgroundColor,
        imageUrl = item.imageUrl,
        itemPadding = padding,
        flags = item.flags.toAddSmallFlags2(),
        onClick = item.onClick,
    )
}
