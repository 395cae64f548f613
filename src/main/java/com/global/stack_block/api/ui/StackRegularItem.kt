/*
 * Draws a clickable rounded card with a text column on the left and a 16:9 remote image on the
 * right. The text column stacks an optional leading slot, the title and optional metadata. Each
 * colour arrives as an optional string and goes to ColourUtils.parseColour along with a
 * design-system colour as the fallback. The row width is split between the text column and the
 * image by a share that depends on isWidthCompact.
 */
package com.global.stack_block.api.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import coil.compose.AsyncImage
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.isWidthCompact
import com.global.stack_block.api.R
import com.global.ui_components.compose.ColourUtils

/**
 * Metadata text uses textTertiary as its fallback colour, below the title's textPrimary, even
 * though both receive the same textColor.
 */
@Composable
internal fun Metadata(metadata: String, accessibilityTranslation: String?, textColor: String?) {
    // When accessibilityTranslation is null the Text keeps its own semantics; otherwise it replaces
    // what accessibility services read.
    val modifier = if (accessibilityTranslation == null) Modifier
        else Modifier.semantics { contentDescription = accessibilityTranslation }
    Text(
        modifier = modifier,
        text = metadata,
        color = ColourUtils.parseColour(textColor, DesignSystem.color.textTertiary),
        style = DesignSystem.font.systemTextXSRegular
    )
}

/**
 * accessibilityTranslation defaults to metadata, so the spoken text matches the visible text
 * unless the caller overrides it. Passing null explicitly keeps the Text's own semantics.
 */
@Composable
fun StackRegularItem(
    title: String,
    metadata: String? = null,
    accessibilityTranslation: String? = metadata,
    textColor: String? = null,
    backgroundColour: String? = null,
    imageUrl: String,
    padding: StackItemPadding,
    leading: (@Composable () -> Unit)? = null,
    onClick: () -> Unit,
) {
    // Share of the row width left to the image; the text column takes the rest.
    val imageWeight = if (isWidthCompact()) 0.5f else 0.3f
    // clip comes before background and clickable, so both the fill and the click indication stay
    // inside the rounded corners.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(DesignSystem.radius.x1))
            .background(
                ColourUtils.parseColour(
                    backgroundColour,
                    DesignSystem.color.surfaceCardSecondaryDefault,
                )
            )
            .clickable(onClick = onClick)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(padding.containerPadding)
        ) {
            // In a non-compact layout the text column gets 0.7 of the padded row width. On a 400dp
            // row that is 280dp, and the image's fillMaxWidth then takes the remaining 120dp.
            Column(
                modifier = Modifier.fillMaxWidth(1f - imageWeight)
            ) {
                // The spacer is added only with the leading slot, so a card without one starts
                // directly at the title.
                if (leading != null) {
                    leading()
                    Spacer(modifier = Modifier.height(DesignSystem.spacing.x1))
                }
                renderTitle(
                    modifier = Modifier.padding(padding.titlePadding),
                    title = title,
                    colour = textColor
                )
                metadata?.let {
                    Spacer(modifier = Modifier.height(DesignSystem.spacing.x2))
                    Metadata(metadata = metadata, accessibilityTranslation = accessibilityTranslation, textColor = textColor)
                }
                // This bottom spacer is always added, with or without metadata.
                Spacer(modifier = Modifier.height(DesignSystem.spacing.x2))
            }
            // With a null contentDescription, accessibility services skip the image. ic_fallback
            // shows while loading and on failure. aspectRatio applies inside imagePadding, so a
            // 120dp slot with no padding gives about 67.5dp of height.
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                error = painterResource(id = R.drawable.ic_fallback),
                placeholder = painterResource(id = R.drawable.ic_fallback),
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(padding.imagePadding)
                    .aspectRatio(16f / 9f)
                    .clip(RoundedCornerShape(DesignSystem.radius.x1)),
            )
        }
    }
}

/**
 * Bold primary-coloured title, also reachable from outside this file.
 */
@Composable
fun renderTitle(modifier: Modifier, title: String, colour: String?) {
    Text(
        modifier = modifier,
        text = title,
        color = ColourUtils.parseColour(colour, DesignSystem.color.textPrimary),
        style = DesignSystem.font.systemTextSBold,
    )
}
