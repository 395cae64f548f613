/*
 * Renders a block of content items in either a tablet or a mobile arrangement, picked by the
 * current width class, and defines a clickable card showing a square image, a title and a metadata
 * line. QuadBlockContent checks the width class on each composition and passes the whole item list
 * unchanged to one of the two layout functions. The previews wrap each layout in BlockContainer
 * with four copies of one sample item. Card reuses one rounded shape for its outer surface, its
 * image frame and its image, so all three corners match.
 */
package com.global.layout.views.page.block.compose.views.quad_block

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.isWidthCompact
import com.global.layout.views.page.block.compose.model.BlockContainerParams
import com.global.layout.views.page.block.compose.model.BlockContentParams
import com.global.layout.views.page.block.compose.model.PrimaryContentItem
import com.global.layout.views.page.block.compose.views.block_container.BlockContainer
import com.global.ui_components.compose.ImageParams
import com.global.ui_components.compose.ImageShape
import com.global.ui_components.compose.RemoteImage

/**
 * Sample item shared by both previews, which repeat it four times to fill the block.
 */
val item =
    BlockContentParams(
        contentTitle = "sample",
        contentSubtitle = "The Indicator from Planet Money",
        contentDescription = "Bursting out of Soundcloud, this is Future Fire!",
        metadata = "Playlist • Rap and something else to check ",
        primaryContentItem =
            PrimaryContentItem.ImageItemParams(
                ImageParams(
                    url = "",
                    shape = ImageShape.SQUARE
                )
            )
    )

/**
 * The caller's modifier comes first, so its size and placement wrap the click handling, the
 * clipping and the card background added after it.
 */
@Composable
fun Card(
    modifier: Modifier = Modifier,
    params: ImageParams?,
    title: String,
    metadata: String,
    onClick: () -> Unit
) {
    // This one shape is reused for the card, the frame and the image, so changing it changes all
    // three at once.
    val corners = RoundedCornerShape(DesignSystem.radius.x1)

    Column(
        modifier =
        modifier
            .clickable { onClick() }
            .clip(corners)
            .background(DesignSystem.color.surfaceCardSecondaryDefault),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The frame takes the full card width, and aspectRatio(1f) makes its height equal that
        // width.
        val width = Modifier.fillMaxWidth()
        // Square frame; the padded background acts as the border
        val box =
            width
                .aspectRatio(1f)
                .clip(corners)
                .background(DesignSystem.color.borderContent)
                .padding(DesignSystem.stroke.x2)
        Box(
            modifier = box,
            contentAlignment = Alignment.TopStart
        ) {
            // A null params falls back to an empty url. The title doubles as the accessibility
            // description, and Crop fills the square frame by trimming overflow instead of leaving
            // bars.
            RemoteImage(
                imageUrl = params?.url ?: "",
                contentDescription = title,
                modifier =
                Modifier.fillMaxSize().clip(corners).background(DesignSystem.color.borderContent),
                contentScale = ContentScale.Crop
            )
        }

        // The two padding calls stack: top spacing x2 and bottom spacing x1, then cardSpacing x2
        // on each side. Overlong titles end in an ellipsis on one line.
        Text(
            text = title,
            color = DesignSystem.color.textPrimary,
            modifier =
            Modifier.fillMaxWidth()
                .padding(top = DesignSystem.spacing.x2, bottom = DesignSystem.spacing.x1)
                .padding(horizontal = DesignSystem.cardSpacing.x2, vertical = 0.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = DesignSystem.font.systemTextSRegular
        )

        // Uses the same horizontal cardSpacing as the title so both lines align, plus bottom
        // padding that closes the card.
        Text(
            text = metadata,
            color = DesignSystem.color.textTertiary,
            modifier =
            Modifier.fillMaxWidth()
                .padding(horizontal = DesignSystem.cardSpacing.x2, vertical = 0.dp)
                .padding(bottom = DesignSystem.cardSpacing.x2),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = DesignSystem.font.systemTextXSRegular
        )
    }
}

@Composable
fun QuadBlockContent(items: List<BlockContentParams>) {
    val isWidthCompact = isWidthCompact()
    // The condition is inverted: non-compact widths get the tablet layout, and compact widths fall
    // to the mobile branch.
    if (!isWidthCompact) {
        QuadBlockContentTablet(
            items = items
        )
    } else {
        QuadBlockContentMobile(
            items = items
        )
    }
}

/**
 * Preview of the mobile layout only, called directly so it shows whatever the preview's width
 * class is.
 */
@Composable
@Preview
fun RedesignQuadBlockMobilePreview() {
    BlockContainer(
        params = BlockContainerParams(
            headline = "Catch Up With Sample FM",
            brand = "sample fm"
        )
    ) {
        QuadBlockContentMobile(
            items = listOf(
                item, item, item, item
            )
        )
    }
}

/**
 * Preview of the tablet layout, also called directly without the width check.
 */
@Composable
@Preview
fun RedesignQuadBlockTabletPreview() {
    BlockContainer(
        params = BlockContainerParams(
            headline = "Catch Up With Sample FM",
            brand = "sample fm"
        )
    ) {
        QuadBlockContentTablet(
            items = listOf(
                item, item, item, item
            )
        )
    }
}
