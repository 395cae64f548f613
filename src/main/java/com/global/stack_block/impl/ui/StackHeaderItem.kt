/*
 * Renders a stack block's header item as a full-width clickable column: a cropped 16:9 image with
 * rounded bottom corners, then a padded body with optional flags, the title and optional metadata.
 * Colours come from the item's hex strings through ColourUtils.parseColour, with design-system
 * colours as the fallback. A parameterless preview wraps a sample item and default padding in
 * DesignSystemTheme.
 */
package com.global.stack_block.impl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemComponentPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.guacamole.data.bff.layout.StyleOverrides
import com.global.layout.views.page.block.compose.model.StackBlockItemMetadata
import com.global.layout.views.page.block.compose.views.AddSmallFlags2
import com.global.layout.views.page.item.FlagType
import com.global.stack_block.impl.data.NewStackBlockContentParams
import com.global.stack_block.ui.Metadata
import com.global.stack_block.ui.StackItemPadding
import com.global.ui_components.compose.ColourUtils

/**
 * The sample has a LIVE flag, a long title and metadata, so the flag row, title wrapping and
 * metadata section all show.
 */
@DesignSystemComponentPreview
@Composable
fun HeaderItemPreview() {
    DesignSystemTheme {
        StackHeaderItem(
            item = samplePreviewItem(),
            itemPadding = StackItemPadding()
        )
    }
}

// Preview composables take no parameters, so the sample item is built here.
private fun samplePreviewItem() = NewStackBlockContentParams(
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
 * Taps anywhere in the column, the image included, call item.onClick, and a null onClick makes a
 * tap do nothing.
 */
@Composable
fun StackHeaderItem(
    item: NewStackBlockContentParams,
    itemPadding: StackItemPadding
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(1.0f)
            .debugBackgroundForItems()
            .applyIf(item.backgroundColor != null) {
                // applyIf gates this on a non-null backgroundColor, and the secondary card surface
                // is passed to parseColour as its fallback.
                Modifier.background(
                    color = ColourUtils.parseColour(
                        backgroundHex = item.backgroundColor,
                        defaultColor = DesignSystem.color.surfaceCardSecondaryDefault
                    )
                )
            }
            .clickable { item.onClick?.invoke() }
    ) {
        // A null contentDescription marks the image as decorative for accessibility. The same
        // drawable serves as the placeholder and the error image, and Crop fills the 16:9 box.
        AsyncImage(
            model = item.imageUrl,
            contentDescription = null,
            modifier = Modifier
                .aspectRatio(16 / 9f)
                .clip(
                    RoundedCornerShape(
                        bottomStart = DesignSystem.radius.x1,
                        bottomEnd = DesignSystem.radius.x1
                    )
                ),
            placeholder = painterResource(2131232175),
            error = painterResource(2131232175),
            contentScale = ContentScale.Crop
        )

        Column(modifier = Modifier.padding(itemPadding.containerPadding)) {
            // The flag row and its x1 spacer are emitted together, so an empty flag list leaves no
            // gap above the title.
            if (item.flags.isNotEmpty()) {
                item.flags.AddSmallFlags2()
                Spacer(modifier = Modifier.height(DesignSystem.spacing.x1))
            }

            // Title colour goes through parseColour with textPrimary as the default, and the x2
            // end padding keeps text off the trailing edge.
            Canto1Text(
                color = ColourUtils.parseColour(
                    backgroundHex = item.textColor,
                    defaultColor = DesignSystem.color.textPrimary
                ),
                text = item.title,
                style = DesignSystem.font.systemTitleSBold,
                modifier = Modifier.padding(end = DesignSystem.spacing.x2),
            )

            // Inside run, `this` is the metadata object, so `this.metadata` is its text.
            // item.textColor is passed as the raw string, and a null metadata skips both the
            // spacer and the row.
            item.metadata?.run {
                Spacer(modifier = Modifier.height(DesignSystem.spacing.x2))

                Metadata(
                    metadata = this.metadata,
                    accessibilityTranslation = this.accessibilityTranslation,
                    textColor = item.textColor
                )
            }
        }
    }
}
