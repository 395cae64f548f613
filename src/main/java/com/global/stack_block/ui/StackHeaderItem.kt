/*
 * Draws a header-style stack item as a full-width card with rounded corners: a cropped 16:9 image,
 * then optional flags, the title and optional metadata inside padding from StackItemPadding.
 * Tapping anywhere on the card calls the item's onClick. The card gets a background only when the
 * item carries a colour string, and the title colour is parsed with a design-system text colour as
 * its default. A preview shows the card with a fixed sample item.
 */
package com.global.stack_block.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import coil.compose.AsyncImage
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemComponentPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.layout.views.page.block.compose.model.StackBlockItemMetadata
import com.global.layout.views.page.block.compose.views.AddSmallFlags2
import com.global.layout.views.page.item.FlagType
import com.global.stack_block.api.ui.Metadata
import com.global.stack_block.api.ui.StackItemPadding
import com.global.stack_block.data.StackBlockContentParams
import com.global.ui_components.compose.ColourUtils

@DesignSystemComponentPreview
@Composable
internal fun HeaderItemPreview() {
    DesignSystemTheme {
        StackHeaderItem(
            item = generateDummyItem(),
            itemPadding = previewItemPadding
        )
    }
}

@Composable
internal fun StackHeaderItem(
    item: StackBlockContentParams,
    itemPadding: StackItemPadding
) {
    val radius = DesignSystem.radius.x1
    // Only null is checked here; any non-null string goes to parseColour with the secondary card
    // surface colour as its default.
    val isValidBackground = item.backgroundColor != null
    // Clip comes before the background and before the clickable added below, so both the fill and
    // the click feedback stay inside the rounded corners.
    val clickableModifier = Modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(radius))
        .composed {
            return@composed if (isValidBackground) {
                val backgroundColor = ColourUtils.parseColour(
                    colorString = item.backgroundColor,
                    default = DesignSystem.color.surfaceCardSecondaryDefault
                )
                background(color = backgroundColor)
            } else this
        }

    val titleColor = ColourUtils.parseColour(
        colorString = item.textColor,
        default = DesignSystem.color.textPrimary
    )

    Column(
        modifier = clickableModifier
            .clickable { item.onClick() }
    ) {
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
            placeholder = painterResource(R.drawable.img_placeholder_landscape_24),
            error = painterResource(R.drawable.img_placeholder_landscape_24),
            contentScale = ContentScale.Crop,
        )
        Column(
            modifier = Modifier
                .padding(itemPadding.containerPadding)
        ) {
            // The spacer is tied to the flags so that no gap sits above the title when there are
            // none.
            if (item.flags.isNotEmpty()) {
                AddSmallFlags2(flags = item.flags)
                Spacer(modifier = Modifier.height(DesignSystem.spacing.x1))
            }

            Text(
                text = item.title,
                modifier = Modifier
                    .padding(end = DesignSystem.spacing.x2),
                color = titleColor,
                fontFamily = FontFamily.Default,
                style = DesignSystem.font.systemTitleSBold
            )

            if (item.metadata != null) {
                Spacer(modifier = Modifier.height(DesignSystem.spacing.x2))
                // Metadata receives the raw text colour string, not the parsed titleColor used for
                // the title.
                Metadata(
                    metadata = item.metadata.metadata,
                    accessibilityTranslation = item.metadata.accessibilityTranslation,
                    textColor = item.textColor
                )
            }
        }
    }
}

/**
 * Builds a fixed sample item from positional arguments: a LIVE flag, a long headline, a metadata
 * pair in a bullet-separated and a comma-separated form, two false booleans and a no-op click
 * action.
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
