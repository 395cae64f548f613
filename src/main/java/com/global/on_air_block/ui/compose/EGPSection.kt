/*
 * Builds a square on-air card from OnAirBlockState by stacking background imagery, a play button
 * and a bottom text overlay in one Box, so each later layer draws over the earlier ones. State
 * flows one way, from the caller into the private composables. The only upward path is the button
 * click, which sends OnAirBlockIntents.ToggleStream through onIntent. isPlaying drives three
 * things together: whether the play button shows, which badge string appears, and whether an icon
 * precedes the title.
 */
package com.global.on_air_block.ui.compose

import F.e_2
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.p_2
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.global.design_system.R
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.brands_colors.BrandsColorsOverridesProvider
import com.global.on_air_block.ui.OnAirBlockIntents
import com.global.on_air_block.ui.OnAirBlockState
import m2.B_2
import m2.C_2

/**
 * Renders the background artwork, the play-stream button, and a metadata
 * text overlay anchored to the bottom of the artwork card.
 *
 * @param state Current [OnAirBlockState] driving the section.
 * @param theme Theme name used to brand the play-stream button.
 * @param onIntent Intent callback used for the play-stream button click.
 */
@Composable
fun EPGSection(
    state: OnAirBlockState,
    theme: String,
    onIntent: (OnAirBlockIntents) -> Unit,
) {
    val shape = RoundedCornerShape(DesignSystem.cardRadius.x1)
    // sizeIn keeps each side between 300 and 500 dp and aspectRatio(1f) then forces a square, so
    // with 420 dp of width available the card comes out about 420 by 420. The clip keeps the
    // images and the overlay gradient inside the rounded corners.
    Box(
        modifier = Modifier
            .sizeIn(minWidth = 300.dp, minHeight = 300.dp, maxWidth = 500.dp, maxHeight = 500.dp)
            .aspectRatio(1.0f)
            .clip(shape),
        contentAlignment = Alignment.Center,
    ) {
        // Call order sets z-order: imagery at the bottom, the button centred by contentAlignment,
        // and the overlay on top, which aligns itself to the bottom through BoxScope.
        backgroundArtwork(state = state)
        PlayStreamIcon(isPlaying = state.isPlaying, theme = theme, onIntent = onIntent)
        metadataOverlay(state = state)
    }
}

/**
 * Reads only brandPlaceholder and the two metadata URLs from the state.
 */
@Composable
private fun backgroundArtwork(state: OnAirBlockState) {
    // This clip uses radius.x1 on top of the card's cardRadius.x1 clip, so the imagery shows
    // whichever rounding cuts more.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(DesignSystem.radius.x1)),
    ) {
        // Background image with the brand placeholder, then the artwork drawn over it.
        val placeholder = C_2.a(state.brandPlaceholder)
        B_2.a(
            state.metadata.backgroundUrl,
            null,
            Modifier.fillMaxSize(),
            placeholder,
            placeholder,
            null,
            null,
            null,
            p_2.b,
        )
        // Both calls fill the Box, and a Box draws later children above earlier ones.
        B_2.b(
            state.metadata.artworkUrl,
            null,
            Modifier.fillMaxSize(),
            null,
            p_2.b,
            null,
        )
    }
}

@Composable
private fun PlayStreamIcon(isPlaying: Boolean, theme: String, onIntent: (OnAirBlockIntents) -> Unit) {
    // The button fades out while isPlaying is true and fades back in when it turns false, so it is
    // only offered while the stream is stopped.
    AnimatedVisibility(
        visible = !isPlaying,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // remember(onIntent) keeps one click lambda across recompositions until onIntent changes.
        // The ambient shadow colour is fully transparent, so only the spot shadow, black at 0x99
        // alpha, is drawn.
        IconButton(
            onClick = remember(onIntent) {
                { onIntent(OnAirBlockIntents.ToggleStream) }
            },
            modifier = Modifier
                .size(100.dp)
                .shadow(
                    elevation = 10.dp,
                    shape = RoundedCornerShape(100.dp),
                    ambientColor = Color(0x00000000),
                    spotColor = Color(0x99000000),
                )
                .testTag("play_stream_button"),
        ) {
            // The icon is composed inside BrandedColorSurface with the caller's theme, the only
            // use of theme in this file.
            BrandsColorsOverridesProvider.BrandedColorSurface(theme) {
                // The 80 dp icon sits inside the 100 dp button. Clipping before background makes
                // the white fill a full circle, because an 80 dp corner on an 80 dp box exceeds
                // half its side. Padding after background insets the arrow glyph, not the disc.
                Icon(
                    imageVector = Icons.Rounded.PlayArrow,
                    contentDescription = stringResource(2131952472),
                    modifier = Modifier
                        .size(80.dp)
                        .clip(RoundedCornerShape(80.dp))
                        .background(DesignSystem.color.constantWhite)
                        .padding(DesignSystem.spacing.x2),
                    tint = DesignSystem.color.interactivePrimaryDefault,
                )
            }
        }
    }
}

@Composable
private fun BoxScope.metadataOverlay(state: OnAirBlockState) {
    // As the column background, the gradient spans the full width and only the overlay's wrapped
    // height.
    val bottomColors = DesignSystem.gradient.overlayBlendBottomTop
    Column(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .background(bottomColors)
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        val statusBadgeText = if (state.isPlaying) stringResource(2131952158) else stringResource(2131952434)
        // The same inset serves the badge, title row and subtitle, so all three start on one left
        // edge.
        val badgePadding = DesignSystem.spacing.x4
        // The first padding is the outer margin. clip plus background then form the pill, and the
        // second padding is the space inside the pill.
        Text(
            text = statusBadgeText.uppercase(),
            modifier = Modifier
                .padding(
                    start = badgePadding,
                    top = badgePadding,
                    end = badgePadding,
                    bottom = DesignSystem.spacing.x1,
                )
                .clip(RoundedCornerShape(DesignSystem.cardRadius.x1))
                .background(DesignSystem.color.stateRadioLiveOnAir)
                .padding(
                    start = DesignSystem.spacing.x2,
                    top = DesignSystem.spacing.x1,
                    end = DesignSystem.spacing.x2,
                    bottom = DesignSystem.spacing.x1,
                ),
            color = DesignSystem.color.textOnPrimary,
            style = DesignSystem.font.systemTextXSBold,
        )
        Row(
            modifier = Modifier
                .padding(
                    start = badgePadding,
                    end = badgePadding,
                    bottom = DesignSystem.spacing.x1,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon appears only when both conditions hold; otherwise the title starts directly
            // at the inset.
            if (state.metadata.isTrack() && state.isPlaying) {
                Icon(
                    imageVector = e_2.a(),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = DesignSystem.spacing.x1)
                        .size(13.dp),
                    tint = DesignSystem.color.textOnPrimary,
                )
            }
            // An empty title falls back to the station-name string. The subtitle below has no
            // fallback, so an empty subtitle still takes its bottom padding.
            Text(
                text = state.metadata.title.ifEmpty { stringResource(R.string.public_player_station_name) },
                modifier = Modifier.fillMaxWidth(),
                color = DesignSystem.color.textOnPrimary,
                style = DesignSystem.font.systemTextSBold,
            )
        }
        // Its bottom padding of badgePadding closes the overlay, matching the badge's top margin.
        Text(
            text = state.metadata.subtitle,
            modifier = Modifier
                .padding(
                    start = badgePadding,
                    end = badgePadding,
                    bottom = badgePadding,
                )
                .fillMaxWidth(),
            color = DesignSystem.color.textOnPrimary,
            style = DesignSystem.font.systemTextSRegular,
        )
    }
}
