/*
 * Draws one search result row: a square remote image, sized by the window width class, next to a
 * two-line title and a one-line label, with the whole row clickable. SearchItem builds the row
 * from SearchImage, SearchItemTitle and SearchItemSubtitle, taking colors, fonts, spacing and
 * corner radius from DesignSystem. The only outside value read while composing is the window size
 * class, which sets both the image size and the title font.
 */
package com.global.search.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.window.core.layout.WindowWidthSizeClass
import com.global.account_access.ui.registration.themedModifier
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemScreenPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.design_system.theme.isWidthExpanded
import com.global.design_system.theme.windowWidthSizeClass
import com.global.search.data.HomeIcon
import com.global.search.data.IconItemSize
import com.global.search.data.SearchItem
import com.global.ui_components.compose.RemoteImage

@Composable
fun SearchImage(modifier: Modifier = Modifier, url: String, contentDescription: String) {
    // Picks the image side in dp from the window width class: 56 for COMPACT, 64 for MEDIUM, and
    // 80 for any other class.
    val imageSize: Float = when (windowWidthSizeClass()) {
        WindowWidthSizeClass.COMPACT -> 56f
        WindowWidthSizeClass.MEDIUM -> 64f
        else -> 80f
    }

    // Size and clip come first and the caller's modifier is added after them with then, so a
    // caller can add more behaviour but always gets the same square with rounded corners.
    Modifier.size(imageSize.dp)
        .clip(RoundedCornerShape(DesignSystem.radius.x1))
        .then(modifier).also {
            // The chained modifier goes in through also, and Crop fills the square even when the
            // image has a different aspect ratio.
            RemoteImage(
                url = url,
                contentDescription = contentDescription,
                modifier = it,
                contentScale = ContentScale.Crop
            )
        }
}

@Composable
private fun SearchItemTitle(title: String) {
    // The tag includes the title, so each row can be told apart in tests. Two results with the
    // same title get the same tag.
    val modifier = Modifier
        .testTag("search_item_title_$title")
    // Expanded-width windows get a larger bold font; every other width class uses the medium one.
    val textTitleStyle = if (isWidthExpanded()) {
        DesignSystem.font.systemTextLBold
    } else {
        DesignSystem.font.systemTextMBold
    }
    Text(
        text = title,
        modifier = modifier,
        style = textTitleStyle,
        color = DesignSystem.color.textPrimary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2
    )
}

@Composable
private fun SearchItemSubtitle(subtitle: String, contentDescription: String) {
    // The semantics block gives accessibility services the given description for this label. The
    // test tag uses that description, not the visible subtitle text.
    Text(
        text = subtitle, modifier = Modifier
            .semantics {
                this.contentDescription = contentDescription
            }
            .testTag("search_item_subtitle_$contentDescription"),
        color = DesignSystem.color.textTertiary,
        style = DesignSystem.font.systemTextXSBold,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

@Composable
fun SearchItem(modifier: Modifier = Modifier, item: SearchItem, onClick: (SearchItem) -> Unit) {
    // Clicks are handled on the caller's modifier before background and padding are added, so the
    // padded area is clickable too. The callback receives the whole item, not just an id.
    modifier
        .clickable {
            onClick(item)
        }
        .also {
            // The row is built on themedModifier(it), so the clickable modifier chain stays in
            // effect.
            Row(
                modifier = DesignSystem.themedModifier(it)
                    .background(
                        color = DesignSystem.color.surfacePrimaryDefault, shape = RectangleShape
                    )
                    .padding(vertical = DesignSystem.spacing.x1, horizontal = DesignSystem.spacing.x4)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x2),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The image keeps its fixed size, and the title is also used as the image's
                // content description.
                SearchImage(
                    url = item.image,
                    contentDescription = item.title
                )
                // Weight 1f gives the text column all the width the image doesn't use, so long
                // titles are cut off with an ellipsis and can't push the image out.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(
                        DesignSystem.spacing.x1
                    )
                ) {
                    SearchItemTitle(item.title)
                    SearchItemSubtitle(
                        subtitle = item.label,
                        contentDescription = item.labelContentDescription
                    )
                }
            }
        }
}

/**
 * Preview with one sample item built from a HomeIcon and a click handler that does nothing.
 */
@DesignSystemScreenPreview
@Composable
fun SearchItemPreview() {
    DesignSystemTheme {
        SearchItem(
            item = SearchItem(
                homeIcon = HomeIcon(
                    name = "cloud",
                    image = "",
                    category = "photography",
                    size = IconItemSize(
                        width = 150,
                        height = 200
                    )
                )
            ),
            onClick = {}
        )
    }
}
