/*
 * Renders a page block as a rounded card with an optional header, the caller's content and an
 * optional footer. It chooses between the tablet and mobile container settings of
 * BlockContainerParams by whether the window width is compact. BlockContainer picks one spacing
 * value and passes it to the header, spacers, content insets and footer so they share one inset
 * from the card edge. The header and footer subtract their items' own padding from that spacing,
 * so visible text still lands at the full spacing from the edge. Tapping the additional link or
 * the settings icon builds a tap action for the block and invokes it.
 */
package com.global.layout.views.page.block.compose.views.block_container

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemTheme
import com.global.design_system.theme.isWidthCompact
import com.global.layout.R
import com.global.layout.ui.utils.applyWindowSizeTextStyle
import com.global.layout.views.page.block.compose.model.BlockContainerParams
import com.global.layout.views.page.block.compose.model.ContentPadding

@Composable
fun BlockContainer(
    block: BlockContainerParams,
    isNested: Boolean = false,
    content: @Composable () -> Unit
) {
    DesignSystemTheme {
        val spacing = if (!isWidthCompact()) {
            DesignSystem.cardSpacing.x6
        } else {
            DesignSystem.cardSpacing.x4
        }

        MainCardContainer(isNested) {
            Column {
                // With no header, a spacer of height spacing takes the header's place, but only
                // when the active container config asks for padding; otherwise the content starts
                // flush with the card's top edge.
                if (block.hasHeader()) {
                    BlockHeader(block, spacing)
                } else {
                    ContainerPaddings(block, spacing)
                }

                WrappedContent(block, spacing) {
                    content()
                }

                // The bottom mirrors the top: either the footer or, when padding is needed, a
                // spacer of height spacing.
                if (block.hasFooter()) {
                    BlockFooter(block, spacing)
                } else {
                    ContainerPaddings(block, spacing)
                }
            }
        }
    }
}

@Composable
private fun BlockFooter(block: BlockContainerParams, spacing: Dp) {
    val footerSpacing = DesignSystem.spacing.x2
    // For example, with spacing 24.dp and footerSpacing 8.dp the row is inset 16.dp, and the
    // link's own 8.dp padding brings its text back to 24.dp from the sides and bottom. A zero
    // spacing stays zero instead of going negative, since Compose padding rejects negative values.
    val adjustedSpacing = if (spacing == 0.dp) 0.dp else spacing - footerSpacing
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = adjustedSpacing,
                end = adjustedSpacing,
                top = footerSpacing,
                bottom = adjustedSpacing
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val additionalLink = block.additionalLink
        // With no additional link the row has no children, but it still applies its padding, so
        // the footer keeps its height.
        if (additionalLink != null) {
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(DesignSystem.radius.x2))
                    .clickable(
                        onClick = {
                            AdditionalLinkTapAction(block, additionalLink, 0).invoke()
                        }
                    )
                    .padding(footerSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = additionalLink.linkTitle,
                    color = DesignSystem.color.interactivePrimaryDefault,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = DesignSystem.font.systemTextMBold,
                )
                Image(
                    painter = painterResource(id = 2131231592),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(DesignSystem.color.interactivePrimaryDefault)
                )
            }
        }
    }
}

@Composable
private fun BlockHeader(block: BlockContainerParams, spacing: Dp) {
    val headerSpacing = DesignSystem.spacing.x2
    // Items on the top and end sides carry their own spacing.x2 padding, so the row pads those
    // sides by spacing minus that amount. The start side gets the full spacing because the title
    // column has no start padding. For example, spacing 24.dp gives 16.dp here plus 8.dp inside,
    // which is 24.dp in total.
    val adjustedSpacing = if (spacing == 0.dp) 0.dp else spacing - headerSpacing
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = adjustedSpacing,
                start = spacing,
                end = adjustedSpacing,
                bottom = DesignSystem.spacing.x2,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.Top)
                .weight(1f, fill = false)
                .padding(top = headerSpacing, end = headerSpacing, bottom = headerSpacing),
            verticalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x1)
        ) {
            renderTitle(block)
            renderSubtitle(block)
        }
        Row(
            modifier = Modifier.align(Alignment.Top),
            horizontalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x2),
            verticalAlignment = Alignment.CenterVertically
        ) {
            renderTopRightLogo(block)
            renderSettingsLink(block)
            // The additional link goes in the header only when there is no footer; otherwise
            // BlockFooter shows it, so it appears in one place.
            if (!block.hasFooter()) {
                renderAdditionalLink(block)
            }
        }
    }
}

@Composable
private fun WrappedContent(
    block: BlockContainerParams,
    spacing: Dp,
    content: @Composable () -> Unit
) {
    // Content that needs padding is inset only horizontally. Vertical space comes from the header,
    // the footer or the spacers around it.
    if (block.needsPadding()) {
        renderPaddedContent(block.contentPadding, content, spacing)
    } else {
        content()
    }
}

@Composable
private fun ContainerPaddings(block: BlockContainerParams, spacing: Dp) {
    if (block.needsPadding()) {
        Spacer(modifier = Modifier.height(spacing))
    }
}

@Composable
private fun renderPaddedContent(
    padding: ContentPadding?,
    content: @Composable () -> Unit,
    defaultPadding: Dp
) {
    // Each side falls back to the shared spacing on its own when ContentPadding is null or that
    // side's value is null, so one side can be overridden and the other left at the default.
    val start = padding?.startPadding?.dp ?: defaultPadding
    val end = padding?.endPadding?.dp ?: defaultPadding

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = start,
                end = end,
                top = 0.dp,
                bottom = 0.dp,
            ),
    ) {
        content()
    }
}

@Composable
private fun renderAdditionalLink(block: BlockContainerParams) {
    val additionalLink = block.additionalLink ?: return
    val modifier = Modifier
        .clip(RoundedCornerShape(DesignSystem.radius.x2))
        .clickable(
            onClick = {
                AdditionalLinkTapAction(block, additionalLink, 0).invoke()
            }
        )

    Text(
        modifier = modifier.padding(DesignSystem.spacing.x2),
        text = additionalLink.linkTitle,
        color = DesignSystem.color.interactivePrimaryDefault,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = DesignSystem.font.systemTextMBold,
    )
}

/**
 * Medium and expanded widths use the same title style; only compact windows get the smaller one.
 */
val blockTitleTextStyle: TextStyle
    @Composable
    get() = applyWindowSizeTextStyle(
        compactTextStyle = DesignSystem.font.systemBlockTitleCompact,
        mediumSizeTextStyle = DesignSystem.font.systemBlockTitleMedium,
        expandedTextStyle = DesignSystem.font.systemBlockTitleMedium
    )

@Composable
private fun renderTitle(block: BlockContainerParams) {
    Text(
        text = block.title,
        color = DesignSystem.color.textPrimary,
        style = blockTitleTextStyle,
    )
}

@Composable
private fun renderSubtitle(block: BlockContainerParams) {
    // A null or empty subtitle emits nothing, so the column's spacedBy gap is not added below the
    // title.
    if (!block.subtitle.isNullOrEmpty()) {
        Text(
            text = block.subtitle,
            modifier = Modifier.fillMaxWidth(),
            color = DesignSystem.color.textSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = applyWindowSizeTextStyle(
                compactTextStyle = DesignSystem.font.systemTextSRegular,
                mediumSizeTextStyle = DesignSystem.font.systemTextSRegular,
                expandedTextStyle = DesignSystem.font.systemTextMRegular
            ),
        )
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun MainCardContainer(
    isNested: Boolean,
    content: @Composable () -> Unit
) {
    // Horizontal margins follow the compact check like the inner spacing, so the card narrows its
    // outer margins on phones.
    val alignment = DesignSystem.layoutSpacing.h
    val spaces = if (isWidthCompact()) {
        alignment.x4
    } else {
        alignment.x6
    }
    // A nested card gets layoutSpacing.v.x0 as its vertical margin. Top-level cards get spacing.x1
    // on compact widths and spacing.x3 otherwise.
    val vertical = if (isNested) {
        DesignSystem.layoutSpacing.v.x0
    } else if (isWidthCompact()) {
        DesignSystem.spacing.x1
    } else {
        DesignSystem.spacing.x3
    }
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = spaces, vertical = vertical)
            // lets UI tests find the container by its test tag
            .semantics { testTagsAsResourceId = true }
            .testTag("home_block_container"),
        shape = RoundedCornerShape(DesignSystem.cardRadius.x1),
        color = DesignSystem.color.surfaceCardPrimaryDefault,
        elevation = DesignSystem.spacing.x0,
    ) {
        content()
    }
}

@Composable
private fun renderSettingsLink(block: BlockContainerParams?) {
    // Returns without drawing anything when the block or its settingsLink is null. The link's
    // contentDescription is a string resource id, resolved here.
    val settingsLink = block?.settingsLink ?: return
    val modifier = Modifier
        .clip(RoundedCornerShape(24.dp))
        .clickable(onClick = {
            SettingsLinkTapAction(
                block = block,
                link = settingsLink
            ).invoke()
        })

    Image(
        modifier = modifier.padding(DesignSystem.spacing.x2),
        painter = painterResource(id = R.drawable.icon_settings),
        contentDescription = stringResource(id = settingsLink.contentDescription),
        colorFilter = ColorFilter.tint(DesignSystem.color.interactivePrimaryDefault)
    )
}

@Composable
private fun renderTopRightLogo(block: BlockContainerParams) {
    // topRightLogo is a drawable resource id; when it is null, no logo is drawn. The dimension
    // resources only cap the logo's height and width, so a smaller image keeps its own size.
    val logoResourceId = block.topRightLogo ?: return
    val logoHeight = dimensionResource(R.dimen.block_header_logo_height)
    val logoWidth = dimensionResource(R.dimen.block_header_logo_width)

    Image(
        painter = painterResource(id = logoResourceId),
        contentDescription = stringResource(R.string.credit_card_logo_content_description),
        modifier = Modifier
            .padding(DesignSystem.spacing.x2)
            .heightIn(max = logoHeight)
            .widthIn(max = logoWidth)
    )
}

@Composable
private fun BlockContainerParams.hasHeader(): Boolean =
    !isWidthCompact() && tabletContainer.hasHeader || isWidthCompact() && mobileContainer.hasHeader

@Composable
private fun BlockContainerParams.hasFooter(): Boolean =
    !isWidthCompact() && tabletContainer.hasFooter || isWidthCompact() && mobileContainer.hasFooter

@Composable
private fun BlockContainerParams.needsPadding(): Boolean =
    !isWidthCompact() && tabletContainer.needsPadding || isWidthCompact() && mobileContainer.needsPadding
