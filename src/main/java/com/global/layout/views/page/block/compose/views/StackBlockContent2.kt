/*
 * Renders a stack block: an optional featured item followed by a list of smaller item cards. The
 * layout is a single column on phones or two columns on tablets, chosen by isAnySizeTablet. Every
 * card gets its background colour from resolveBackgroundColor and its title colour from the item's
 * style overrides. Each card shows a clipped 16:9 remote image with flag overlays and a title of
 * at most four lines, and a tap calls the item's onClick. The two previews wrap the content in
 * RedesignedBlockContainer with generated dummy items, one plain and one with style overrides.
 */
package com.global.layout.views.page.block.compose.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemScreenPreview
import com.global.guacamole.data.bff.layout.StyleOverrides
import com.global.guacamole.data.bff.navigation.Link
import com.global.layout.views.page.block.AdditionalLink
import com.global.layout.views.page.block.compose.model.BlockContainerParams
import com.global.layout.views.page.block.compose.model.StackBlockContentParams
import com.global.layout.views.page.block.compose.views.block_container.RedesignedBlockContainer
import com.global.layout.views.page.item.FlagType
import com.global.ui_components.compose.ColourUtils
import com.global.ui_components.compose.RemoteImage
import com.global.ui_components.compose.isAnySizeTablet
import kotlin.collections.emptyList

/**
 * A backgroundColor that exactly equals this string is treated by resolveBackgroundColor like a
 * missing one. The comparison is case-sensitive, so "#ffffff" does not match.
 */
const val DS_TOKEN_COLOR = "#FFFFFF"

/**
 * Shared by both previews as the container's additional link.
 */
val previewAdditionalLink = AdditionalLink(
    Link(),
    title = "Title",
    text = "More",
)

/**
 * Uses dummy items with StyleOverrides(null, null), so card and title colours come from the design
 * system.
 */
@DesignSystemScreenPreview
@Composable
fun RedesignedStackBlockMobilePreview() {
    RedesignedBlockContainer(
        params = BlockContainerParams(
            "Latest News",
            "lbc",
            "From LBC",
            previewAdditionalLink,
        ),
    ) {
        StackBlockContent(
            featuredItem = generateDummyItem(),
            items = listOf(
                generateDummyItem(),
                generateDummyItem(),
                generateDummyItem(),
                generateDummyItem(),
            ),
        )
    }
}

@DesignSystemScreenPreview
@Composable
fun RedesignedStyledStackBlockMobilePreview() {
    // The same overrides go to every item, so all cards use this text colour and this background
    // instead of the design-system colours.
    val styleOverrides = StyleOverrides(
        textColor = "#FF2D2D",
        backgroundColor = "#140F0F",
    )
    RedesignedBlockContainer(
        params = BlockContainerParams(
            "Latest News",
            "lbc",
            "From LBC",
            previewAdditionalLink,
        ),
    ) {
        StackBlockContent(
            featuredItem = generateDummyItem(styleOverrides),
            items = listOf(
                generateDummyItem(styleOverrides),
                generateDummyItem(styleOverrides),
                generateDummyItem(styleOverrides),
                generateDummyItem(styleOverrides),
            ),
        )
    }
}

/**
 * A null featuredItem renders no featured card. An empty items list leaves only the featured card,
 * or nothing at all.
 */
@Composable
internal fun StackBlockContent(
    featuredItem: StackBlockContentParams?,
    items: List<StackBlockContentParams>,
) {
    if (isAnySizeTablet()) {
        TabletStackBlockContent(featuredItem, items)
    } else {
        MobileStackBlockContent(featuredItem, items)
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun MobileStackBlockContent(
    featuredItem: StackBlockContentParams?,
    items: List<StackBlockContentParams>,
) {
    // Lets descendants' testTag values be exposed as resource ids for UI automation tools.
    Column(
        modifier = Modifier.semantics { testTagsAsResourceId = true }
    ) {
        // The featured card is always placed first, above the regular items.
        featuredItem?.let {
            FeaturedStackBlockItem(it)
        }
        // Items keep their list order. The gap between cards comes from each card's own top
        // padding, not from this Column.
        items.forEach {
            StackBlockItem(it)
        }
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun TabletStackBlockContent(
    featuredItem: StackBlockContentParams?,
    items: List<StackBlockContentParams>,
) {
    Column(
        modifier = Modifier.semantics { testTagsAsResourceId = true }
    ) {
        featuredItem?.let {
            FeaturedStackBlockTabletItem(it)
        }
        // Row count is items.size divided by two, rounded up. For example, 5 items give 2 + 1 = 3
        // rows, 4 items give 2 rows, and 0 items give no rows.
        val size = (items.size / 2) + if (items.size % 2 == 0) 0 else 1
        repeat(size) {
            // Row i holds items[2i] and, if present, items[2i+1]. Both use weight 1f, so the two
            // cards share the width equally.
            Row(verticalAlignment = Alignment.Top) {
                StackBlockItemLarge(
                    items[it * 2],
                    Modifier.weight(1f),
                )
                Spacer(Modifier.width(DesignSystem.spacing.x2))
                // With an odd count the last row has only a left card. For example, with 5 items,
                // row 2 holds index 4 and 2*2+1 = 5 is not below 5. The empty weighted Box then
                // keeps that card at half width instead of letting it stretch across the row.
                if ((it * 2) + 1 < items.size) {
                    StackBlockItemLarge(
                        items[(it * 2) + 1],
                        Modifier.weight(1f),
                    )
                } else {
                    Box(Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * Vertical card with the image above the title. The image rounds only its top corners, so its
 * lower edge meets the title area squarely while the outer clip rounds the whole card.
 */
@Composable
private fun FeaturedStackBlockItem(params: StackBlockContentParams) {
    val color = resolveBackgroundColor(params.styleOverrides.backgroundColor)
    val shape = RoundedCornerShape(
        DesignSystem.radius.x1,
        DesignSystem.radius.x1,
        DesignSystem.radius.x0,
        DesignSystem.radius.x0,
    )

    // Clip comes before background and clickable, so the colour and the click ripple both follow
    // the rounded outline.
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(DesignSystem.radius.x1))
            .background(color)
            .clickable { params.onClick() }
            .testTag("featured_stack_block_item"),
    ) {
        // Padded on start, top and end but not bottom, because the image spans the full card width
        // above the title.
        BlockImageWithLargeFlags(
            imageUrl = params.imageUrl,
            flags = params.flags,
            shape = shape,
        )
        StackBlockTitle(params)
    }
}

/**
 * Horizontal tablet card of fixed 180dp height, with the image at the start edge. The top padding
 * sits before the clip, so the spacing stays outside the coloured area.
 */
@Composable
private fun FeaturedStackBlockTabletItem(params: StackBlockContentParams) {
    val color = resolveBackgroundColor(params.styleOverrides.backgroundColor)
    val shape = cornerShape()

    Row(
        Modifier
            .padding(top = DesignSystem.spacing.x2)
            .fillMaxWidth()
            .height(180.dp)
            .clip(RoundedCornerShape(DesignSystem.radius.x1))
            .background(color)
            .clickable { params.onClick() }
            .testTag("featured_stack_block_item")
    ) {
        ImageWithLargeFlags(
            imageUrl = params.imageUrl,
            flags = params.flags,
            shape = shape,
        )
        StackBlockTitle(params)
    }
}

/**
 * Mobile list card, 80dp tall, with small flags. Its top padding is applied after fillMaxWidth and
 * before clip, so the gap is not coloured.
 */
@Composable
private fun StackBlockItem(params: StackBlockContentParams) {
    val color = resolveBackgroundColor(params.styleOverrides.backgroundColor)
    val shape = cornerShape()

    Row(
        Modifier
            .fillMaxWidth()
            .padding(top = DesignSystem.spacing.x2)
            .height(80.dp)
            .clip(RoundedCornerShape(DesignSystem.radius.x1))
            .background(color)
            .clickable { params.onClick() }
            .testTag("stack_block_item"),
    ) {
        ImageWithSmallFlags(
            imageUrl = params.imageUrl,
            flags = params.flags,
            shape = shape,
        )
        StackBlockTitle(params)
    }
}

/**
 * The caller's modifier carries the Row weight, so this card takes its width from the tablet row.
 * It is 97dp tall and uses large flags.
 */
@Composable
private fun StackBlockItemLarge(params: StackBlockContentParams, modifier: Modifier) {
    val color = resolveBackgroundColor(params.styleOverrides.backgroundColor)
    val shape = cornerShape()

    Row(
        modifier
            .padding(top = DesignSystem.spacing.x2)
            .height(97.dp)
            .clip(RoundedCornerShape(DesignSystem.radius.x1))
            .background(color)
            .clickable { params.onClick() }
            .testTag("stack_block_item"),
    ) {
        ImageWithLargeFlags(
            imageUrl = params.imageUrl,
            flags = params.flags,
            shape = shape,
        )
        StackBlockTitle(params)
    }
}

/**
 * Text colour comes from the item's textColor override, with textPrimary passed to parseColour.
 * Long titles are cut with an ellipsis after four lines.
 */
@Composable
private fun StackBlockTitle(params: StackBlockContentParams, modifier: Modifier = Modifier) {
    Text(
        text = params.title,
        modifier = modifier.padding(
            start = DesignSystem.spacing.x2,
            top = 6.dp,
            end = DesignSystem.spacing.x2,
            bottom = DesignSystem.spacing.x2,
        ),
        color = ColourUtils.parseColour(params.styleOverrides.textColor, DesignSystem.color.textPrimary),
        overflow = TextOverflow.Ellipsis,
        maxLines = 4,
        style = DesignSystem.font.systemTextSRegular,
    )
}

/**
 * The 2dp inset covers start, top and bottom but not end. The title's own start padding provides
 * the gap to the text. Flags are drawn after the image in the Box, so they overlay it.
 */
@Composable
private fun ImageWithSmallFlags(
    modifier: Modifier = Modifier,
    imageUrl: String,
    flags: List<FlagType>,
    shape: Shape,
) {
    Box(
        modifier.padding(
            start = 2.dp,
            top = 2.dp,
            bottom = 2.dp,
        )
    ) {
        StackBlockImage(
            imageUrl = imageUrl,
            shape = shape,
        )
        AddSmallFlags(flagTypes = flags)
    }
}

/**
 * Same as ImageWithSmallFlags but overlays AddLargeFlags. It is used by the tablet cards.
 */
@Composable
private fun ImageWithLargeFlags(
    modifier: Modifier = Modifier,
    imageUrl: String,
    flags: List<FlagType>,
    shape: Shape,
) {
    Box(
        modifier.padding(
            start = 2.dp,
            top = 2.dp,
            bottom = 2.dp,
        )
    ) {
        StackBlockImage(
            imageUrl = imageUrl,
            shape = shape,
        )
        AddLargeFlags(flagTypes = flags)
    }
}

/**
 * Same as ImageWithLargeFlags except the inset is on the end side instead of the bottom, to suit
 * the vertical featured card.
 */
@Composable
private fun BlockImageWithLargeFlags(
    modifier: Modifier = Modifier,
    imageUrl: String,
    flags: List<FlagType>,
    shape: Shape,
) {
    Box(
        modifier.padding(
            start = 2.dp,
            top = 2.dp,
            end = 2.dp,
        )
    ) {
        StackBlockImage(
            imageUrl = imageUrl,
            shape = shape,
        )
        AddLargeFlags(flagTypes = flags)
    }
}

/**
 * In a fixed-height row the height bound limits the image, and the width follows from the ratio.
 * For example, an 80dp card minus the 4dp vertical insets gives 76dp, which is about 135dp wide at
 * 16:9. Crop fills that box without distortion.
 */
@Composable
private fun StackBlockImage(imageUrl: String, shape: Shape) {
    RemoteImage(
        imageUrl,
        contentDescription = null,
        modifier = Modifier
            .clip(shape)
            .aspectRatio(16f / 9f),
        crossfade = true,
        contentScale = ContentScale.Crop,
    )
}

/**
 * The default overrides are both null, so dummy items render with design-system colours.
 */
private fun generateDummyItem(styleOverrides: StyleOverrides = StyleOverrides(null, null)) =
    StackBlockContentParams(
        imageUrl = "",
        paragraph = "This is a paragraph with more information about something important. This something has many uses and is made of 100% recycled material.",
        title = "Police officers who shared photos of murdered sisters and called them 'dead birds' sacked",
        flags = emptyList(),
        styleOverrides = styleOverrides,
        onClick = {},
    )

/**
 * takeIf turns an override equal to DS_TOKEN_COLOR into null. Such a value therefore reaches
 * parseColour exactly like a missing one, together with backgroundSecondaryDefault.
 */
@Composable
private fun resolveBackgroundColor(not_supported: String?): Color {
    return ColourUtils.parseColour(
        not_supported.takeIf { it != DS_TOKEN_COLOR },
        DesignSystem.color.backgroundSecondaryDefault,
    )
}

/**
 * Rounds only the top-start and bottom-start corners. This matches an image at the start edge of a
 * horizontal card, whose edge against the title stays square.
 */
@Composable
private fun cornerShape(): Shape {
    return RoundedCornerShape(
        DesignSystem.radius.x1,
        DesignSystem.radius.x0,
        DesignSystem.radius.x0,
        DesignSystem.radius.x1,
    )
}
