/*
 * Renders a row of two columns, one for previous tracks and one for upcoming tracks, each with two
 * artwork tiles side by side. Tapping a tile makes it the expanded one: its animated weight grows
 * to 2 while its sibling's shrinks to almost nothing, and a gradient overlay with the title and
 * artist fades in. Each column keeps its own expansion index and visibility flag in remembered
 * state. A window-bounds visibility modifier feeds that flag, and the expansion is cleared
 * whenever the column is found off-screen.
 */
package com.global.on_air_block.ui.compose

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import coil3.compose.AsyncImage
import com.global.design_system.theme.DesignSystem
import com.global.localization.R as localizationR
import com.global.on_air_block.domain.OnAirTrack
import com.global.ui_components.compose.MarqueeText
import com.google.accompanist.drawablepainter.rememberDrawablePainter

/**
 * The first and second of each pair become the left and right tiles of their column, and both
 * columns share one placeholder drawable.
 */
@Composable
fun NextAndPreviousTracksSection(
    previous: Pair<OnAirTrack, OnAirTrack>,
    upNext: Pair<OnAirTrack, OnAirTrack>,
    placeholder: Drawable?
) {
    Row(
        modifier = Modifier
            .padding(top = DesignSystem.spacing.x2)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x4)
    ) {
        Tracks(
            title = stringResource(localizationR.string.s4_prev),
            tracks = previous,
            placeholder = placeholder
        )

        Tracks(
            title = stringResource(localizationR.string.s4_up_next),
            tracks = upNext,
            placeholder = placeholder
        )
    }
}

/**
 * Declared on RowScope so that weight(1f) can split the parent row evenly between the two columns.
 */
@Composable
fun RowScope.Tracks(
    title: String,
    tracks: Pair<OnAirTrack, OnAirTrack>,
    placeholder: Drawable?
) {
    Column(
        modifier = Modifier.weight(1f)
    ) {
        Text(
            text = title,
            color = DesignSystem.color.textTertiary,
            maxLines = 1,
            style = DesignSystem.font.systemTextXSBold
        )
        var isVisible by remember { mutableStateOf(false) }
        // Null means no tile is expanded; 0 or 1 names the single expanded tile, so at most one
        // tile per column is expanded at a time.
        var expandedIndex by remember { mutableStateOf<Int?>(null) }
        Row(
            modifier = Modifier
                .padding(top = DesignSystem.spacing.x2)
                .isElementVisible { isVisible = it }
        ) {
            listOf(0, 1).forEach { index ->
                // Collapse any expanded track once the section leaves the screen
                if (!isVisible) expandedIndex = null
                val currentExpanded = expandedIndex == index
                // True only for the sibling of an expanded tile.
                val decideWeight = (expandedIndex != null && !currentExpanded)
                // Example: after tapping index 1, tile 1 animates to 2f and tile 0 to .000001f, so
                // tile 1 takes nearly all the width; with nothing expanded both sit at 1f and
                // share it equally.
                val weight by animateFloatAsState(
                    targetValue = when {
                        currentExpanded -> 2f
                        // A tiny positive value is used instead of zero because Modifier.weight
                        // and aspectRatio both reject values that are not greater than zero.
                        decideWeight -> .000001f
                        else -> 1f
                    },
                    label = "weight"
                )
                // The gap between the tiles shrinks to x0 while either tile is expanded.
                val dp by animateDpAsState(
                    targetValue = if (expandedIndex == null) DesignSystem.spacing.x1 else DesignSystem.spacing.x0,
                    label = "padding"
                )
                val track = if (index == 0) tracks.first else tracks.second

                // The tile's last measured height in pixels, written by onGloballyPositioned; it
                // stays 0 until the first layout, so no fixed height is applied on the first pass.
                var offsetY by remember { mutableIntStateOf(0) }
                val hasOffset = offsetY != 0

                // Because aspectRatio uses the same value as weight, a tile at 1f is square and
                // one at 2f is twice as wide as tall. With the height pinned to, say, 100px, the
                // expanded tile therefore aims for 200px of width while its height stays 100px.
                Box(
                    modifier = Modifier
                        .composed {
                            // Pin the height to the last measured one so resizing keeps the row stable
                            if (hasOffset) {
                                val paddingDp = with(LocalDensity.current) { offsetY.toDp() }
                                then(Modifier.height(paddingDp))
                            } else this
                        }
                        .weight(weight)
                        .aspectRatio(weight)
                        .clip(RoundedCornerShape(DesignSystem.radius.x1))
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { expandedIndex = index }
                        .onGloballyPositioned { offsetY = it.size.height }
                ) {
                    // The same painter serves as both placeholder and error image, so a tile looks
                    // the same while loading and when its artwork fails to load.
                    val placeholderPainter = rememberDrawablePainter(placeholder)
                    AsyncImage(
                        model = track.artworkUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(RoundedCornerShape(DesignSystem.radius.x1)),
                        placeholder = placeholderPainter,
                        error = placeholderPainter,
                        contentScale = ContentScale.Crop
                    )

                    // The overlay is shown only on the expanded tile and sits at its bottom-left
                    // corner.
                    androidx.compose.animation.AnimatedVisibility(
                        visible = currentExpanded,
                        modifier = Modifier.align(Alignment.BottomStart),
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        TrackMetadata(track)
                    }
                }

                // The spacer is added only after the first tile, so it always lands between the
                // two tiles.
                if (index == 0) Spacer(modifier = Modifier.width(dp))
            }
        }
    }
}

/**
 * A bottom-anchored overlay: when the title is empty it falls back to a localized string, and the
 * artist line is dropped entirely when the artist is empty.
 */
@SuppressLint("SetTextI18n")
@Composable
fun TrackMetadata(track: OnAirTrack) {
    Column(
        modifier = Modifier
            .background(DesignSystem.gradient.overlayBlendBottomTop)
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // Converted to an ARGB Int once, and the same value is passed to both marquee lines.
        val textColor = DesignSystem.color.textOnPrimary.toArgb()
        MarqueeText(
            modifier = Modifier
                .padding(
                    start = DesignSystem.spacing.x2,
                    top = DesignSystem.spacing.x2,
                    end = DesignSystem.spacing.x2,
                    bottom = DesignSystem.spacing.x1
                )
                .fillMaxWidth(),
            text = track.title.ifEmpty { stringResource(localizationR.string.s_track) },
            color = textColor,
            style = 2132017718
        )
        if (track.artist.isNotEmpty()) {
            MarqueeText(
                modifier = Modifier
                    .padding(
                        start = DesignSystem.spacing.x2,
                        end = DesignSystem.spacing.x2,
                        bottom = DesignSystem.spacing.x1
                    )
                    .fillMaxWidth(),
                text = track.artist,
                color = textColor,
                style = 2132017721
            )
        }
    }
}

// Reports whether the element currently has non-empty bounds in the window
private fun Modifier.isElementVisible(onVisibilityChanged: (Boolean) -> Unit) = composed {
    // Holds the visibility computed on the most recent layout pass.
    val isVisible by remember { derivedStateOf { mutableStateOf(false) } }
    // Keyed on the value, so the callback runs once at the start and again only when visibility
    // actually flips, not on every layout pass.
    LaunchedEffect(isVisible.value) {
        onVisibilityChanged(isVisible.value)
    }
    // The bounds are empty once the element is clipped entirely out of the window, for example
    // when it is scrolled away.
    onGloballyPositioned { isVisible.value = !it.boundsInWindow().isEmpty }
}
