/*
 * Renders a tappable card with a 16:9 cropped image on top and a text section below it holding
 * optional custom content, a title and an optional metadata row. StackSideBySideItem builds the
 * card and hands the title to StackItemLabel, which draws bold text whose colour comes from a
 * string through ColourUtils.parseColour. Radius, spacing, fonts and theme colours come from
 * DesignSystem. SideBySideItemPadding supplies separate padding for the card and for its text
 * section.
 */
package com.global.stack_block.api.ui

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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.global.design_system.theme.DesignSystem
import com.global.ui_components.compose.ColourUtils

/**
 * metadataValue defaults to metadataName, so Metadata gets the same text twice unless a value is
 * given. Whether the metadata row appears depends on metadataName alone, so an explicitly null
 * metadataValue still shows the row.
 */
@Composable
fun StackSideBySideItem(
    title: String,
    metadataName: String? = null,
    metadataValue: String? = metadataName,
    label: String? = null,
    colour: String? = null,
    imageUrl: String,
    padding: SideBySideItemPadding,
    content: @Composable (() -> Unit)? = null,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    val designSystem = DesignSystem
    // Clip comes before background so the colour stays inside the rounded corners. Padding comes
    // before clickable, so taps register only inside the inset area and not on the padding band.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(designSystem.radius.x1))
            .fillMaxWidth()
            .background(
                ColourUtils.parseColour(colour, designSystem.color.surfaceCardSecondaryDefault)
            )
            .padding(padding.containerPadding)
            .clickable(onClick = onClick),
    ) {
        // The same drawable is used while loading and when loading fails
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier
                .aspectRatio(16f / 9f)
                .clip(RoundedCornerShape(designSystem.radius.x1)),
            placeholder = painterResource(2131232173),
            error = painterResource(2131232173),
            contentScale = ContentScale.Crop
        )
        Column(modifier = Modifier.padding(padding.contentPadding).fillMaxWidth()) {
            Column {
                // The spacer is added only together with content, so without content the title
                // starts directly below the content padding.
                if (content != null) {
                    content()
                    Spacer(modifier = Modifier.height(designSystem.spacing.x2))
                }
                // The label string is used as the title's colour rather than shown as text, and
                // Metadata receives it as well.
                StackItemLabel(title = title, colour = label)
                if (metadataName != null) {
                    Spacer(modifier = Modifier.height(designSystem.spacing.x2))
                    Metadata(metadataName, metadataValue, label)
                }
            }
        }
    }
}

@Composable
fun StackItemLabel(
    modifier: Modifier = Modifier,
    title: String,
    colour: String?
) {
    val designSystem = DesignSystem
    Text(
        text = title,
        modifier = modifier,
        color = ColourUtils.parseColour(colour, designSystem.color.textPrimary),
        style = designSystem.font.systemTextSBold
    )
}
