/*
 * Builds the expanded playbar screen in Compose as a header row followed by a centred column.
 * Show, time and song text come from ExpandedPlaybarState, while album art, progress and loading
 * come from CollapsedPlaybarState. The column stacks titles, a live badge, album art, the progress
 * slider, playback controls and bottom actions, with weighted spacers sharing the leftover height.
 * AlbumImage holds each new image back for half a second and then crossfades to it. PlaybarSlider
 * draws two sliders on top of each other so that only the top one takes touch.
 */
package com.global.expanded.impl.ui

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.IconButton
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.Repeat
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Shuffle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.global.design_system.button.PrimaryButton
import com.global.design_system.theme.DesignSystem
import com.global.expanded.impl.R
import com.global.playbar.data.ui.CollapsedPlaybarState
import kotlinx.coroutines.delay

/**
 * Lays out the whole expanded sheet, passing CollapsedPlaybarState fields down to the image and
 * slider, and ExpandedPlaybarState strings straight into Text.
 */
@Composable
internal fun ExpandedPlaybarContent(
    collapsedPlaybarState: CollapsedPlaybarState,
    state: ExpandedPlaybarState,
) {
    SheetHeader(
        title = state.stationTitle,
        onClick = { },
    )

    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = state.showTitle,
            style = DesignSystem.font.systemTitleSBold,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = DesignSystem.spacing.x4),
        )

        // Modifier order shapes the live badge: clip rounds the corners, the background fills that
        // rounded area, and the padding that follows sits inside the coloured area, so the label
        // has x2 horizontal and x1 vertical inset on the badge.
        Text(
            text = stringResource(R.string.expanded_broadcasting_live_button_title),
            color = DesignSystem.color.textOnPrimary,
            style = DesignSystem.font.systemTextXSBold,
            modifier = Modifier
                .padding(top = DesignSystem.spacing.x2)
                .clip(RoundedCornerShape(DesignSystem.cardRadius.x1))
                .background(DesignSystem.color.stateRadioLiveOnAir, RectangleShape)
                .padding(
                    start = DesignSystem.spacing.x2,
                    top = DesignSystem.spacing.x1,
                    end = DesignSystem.spacing.x2,
                    bottom = DesignSystem.spacing.x1,
                ),
        )
        Text(
            text = state.showTime,
            style = DesignSystem.font.systemTextMRegular,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = DesignSystem.spacing.x2),
        )

        // The values are passed as lambdas, so AlbumImage reads them when it composes rather than
        // at this call.
        AlbumImage(
            logoUrl = { collapsedPlaybarState.logoUrl },
            localLogoId = { collapsedPlaybarState.localLogoId },
            placeholderId = { collapsedPlaybarState.placeholderId },
        )
        Text(
            text = state.songTitle,
            style = DesignSystem.font.systemTextMBold,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = DesignSystem.spacing.x4),
        )
        Text(
            text = state.songArtist,
            style = DesignSystem.font.systemTextMRegular,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = DesignSystem.spacing.x1),
        )
        // This spacer and the two weighted spacers below each have weight 1f, so any height left
        // after the fixed content is split equally three ways around the slider and the controls.
        Spacer(modifier = Modifier.weight(1f))
        PlaybarSlider(
            userProgressPosition = collapsedPlaybarState.userProgressPosition,
            liveProgressPosition = collapsedPlaybarState.liveProgressPosition,
            isLoading = collapsedPlaybarState.isLoading
        )
        Spacer(modifier = Modifier.weight(1f))
        Controls()
        Spacer(modifier = Modifier.weight(1f))
        BottomActions()

        // Fixed bottom gap; unlike the weighted spacers above, it does not grow with the screen.
        Spacer(modifier = Modifier.height(DesignSystem.spacing.x3))
    }
}

/**
 * Shows playback progress as two Sliders stacked in one Box, both sized to the Box by
 * matchParentSize, each value clamped to 0..1 before display.
 */
@Composable
fun PlaybarSlider(
    userProgressPosition: Float,
    liveProgressPosition: Float,
    isLoading: Boolean
) {
// The remembered states are seeded from the parameters when the composable first runs.
val progressPosition = remember { mutableFloatStateOf(userProgressPosition) }
    val liveProgress = remember { mutableFloatStateOf(liveProgressPosition) }
    val shouldClearFocus = remember { mutableStateOf(true) }
    val justFinishedScrubbing = remember { mutableStateOf<String?>(null)}
    // widthIn comes before fillMaxWidth, so the slider fills the available width but stops at
    // 343dp; on a 400dp-wide parent it stays 343dp.
    Box(
        modifier = Modifier
            .padding(
                start = DesignSystem.spacing.x4,
                top = DesignSystem.spacing.x4,
                end = DesignSystem.spacing.x4,
            )
            .widthIn(max = 343.dp)
            .fillMaxWidth()
    ){

        // Background track showing the progress, not interactive
        Slider(
            value = progressPosition.floatValue.coerceIn(0f, 1f),
            onValueChange = { value ->
                progressPosition.floatValue = value
            },
            modifier = Modifier
                .matchParentSize(),
            enabled = false,
            valueRange = 0f..1f,
            colors = SliderDefaults.colors(
                thumbColor = Color.Transparent,
                disabledThumbColor = Color.Transparent,
                activeTrackColor = DesignSystem.color.interactivePrimaryDisabled,
                inactiveTrackColor = DesignSystem.color.interactivePrimaryDisabled,
            ),
        )
        // This is the interactive slider, disabled while isLoading is true. Dragging it writes the
        // new value into both states, so the grey track underneath moves with the thumb. Its
        // inactive track is transparent so the grey track shows through.
        Slider(
            value = liveProgress.floatValue.coerceIn(0f, 1f),
            onValueChange = { value ->
                progressPosition.floatValue = value
                liveProgress.floatValue = value
            },
            modifier = Modifier
                .matchParentSize(),
            enabled = !isLoading,
            valueRange = 0f..1f,
            colors = SliderDefaults.colors(
                thumbColor = DesignSystem.color.interactivePrimaryDefault,
                activeTrackColor = DesignSystem.color.interactivePrimaryDefault,
                inactiveTrackColor = Color.Transparent,
            ),
        )
    }
}

/**
 * Shows album art that follows the incoming values with a 500ms lag and a 400ms crossfade. The
 * cached values are what is actually shown.
 */
@Composable
private fun AlbumImage(
    logoUrl: (Int) -> String?,
    localLogoId: () -> Int,
    placeholderId: () -> Int?,
) {
    val currentLocalLogoId = localLogoId()
    val currentPlaceholderId = placeholderId()
    // The url lambda takes an Int. The caller's lambda ignores it, so 0 is simply the argument
    // passed.
    val currentLogoUrl = logoUrl(0)
    var cachedLogoUrl by remember { mutableStateOf(currentLogoUrl) }
    var cachedLocalLogoId by remember { mutableIntStateOf(currentLocalLogoId) }
    var cachedPlaceholderId by remember { mutableStateOf(currentPlaceholderId) }
    // The effect is keyed on all three current values, so any change cancels a pending delay and
    // starts again. If the url changes at 0ms and again at 300ms, only the second url is applied,
    // at 800ms.
    LaunchedEffect(currentLogoUrl, currentLocalLogoId, currentPlaceholderId) {
        // Apply the new image only after a short delay
        delay(500L)
        cachedLogoUrl = currentLogoUrl
        cachedLocalLogoId = currentLocalLogoId
        cachedPlaceholderId = currentPlaceholderId
    }
    // The Triple as a whole is the crossfade target, so a change of placeholder alone still runs a
    // fade, even though only url and logoId reach GlideImage.
    Crossfade(
        targetState = Triple(cachedLogoUrl, cachedLocalLogoId, cachedPlaceholderId),
        animationSpec = tween(400),
        label = "album",
    ) { (url, logoId, _) ->
        GlideImage(
            url,
            logoId
        )
    }
}

/**
 * Header row with an icon button at each end. Both buttons share the same onClick.
 */
@Composable
private fun SheetHeader(
    title: String,
    onClick: () -> Unit,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(
            onClick = onClick,
            modifier = Modifier,
        ) { Icon(Icons.Default.KeyboardArrowDown, contentDescription = null) }
        // weight(1f, fill = true) gives the title all the width left between the two buttons, so
        // long titles are squeezed rather than pushing the buttons off screen.
        Text(
            text = title,
            style = DesignSystem.font.systemTitleXSBold,
            textAlign = TextAlign.Center,
            modifier = Modifier.weight(1f, fill = true),
        )
        IconButton(
            onClick = onClick,
            modifier = Modifier
                .padding(end = DesignSystem.spacing.x2)
                .size(DesignSystem.spacing.x8),
        ) { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null) }
    }
}

/**
 * A centred row of five icon buttons with the play button third, so it sits in the middle.
 * Arrangement.Center packs the buttons together instead of spreading them across the full width.
 */
@Composable
fun Controls() {
    Row(
        modifier = Modifier
            .padding(top = DesignSystem.spacing.x4)
            .wrapContentHeight()
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        androidx.compose.material.IconButton(
            onClick = {

            },
        ) { Icon(Icons.Default.Shuffle, contentDescription = null) }
        androidx.compose.material.IconButton(onClick = { }) {
            Icon(Icons.Default.KeyboardArrowLeft, contentDescription = null)
        }
        PlaybackButton()
        androidx.compose.material.IconButton(
            onClick = { },
            modifier = Modifier,
        ) { Icon(Icons.Default.KeyboardArrowRight, contentDescription = null) }
        androidx.compose.material.IconButton(onClick = { }) {
            Icon(Icons.Default.Repeat, contentDescription = null)
        }
    }
}

/**
 * The middle control, with x2 horizontal padding so it stands a little apart from its neighbours.
 */
@Composable
fun PlaybackButton() {
    androidx.compose.material.IconButton(
        onClick = {

        },
        modifier = Modifier.padding(horizontal = DesignSystem.spacing.x2),
    ) { Icon(Icons.Default.Pause, contentDescription = null) }
}

/**
 * Bottom row: calendar and speed label on the left, PrimaryButton in the middle, share and list on
 * the right. The two weighted spacers around PrimaryButton take equal shares of the free width.
 */
@Composable
fun BottomActions() {
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        androidx.compose.material.IconButton(
            onClick = { },
            modifier = Modifier.padding(start = DesignSystem.spacing.x2)
        ) { Icon(Icons.Default.CalendarMonth, contentDescription = null) }

        // clip comes before clickable, so the press ripple follows the rounded shape (32 is a
        // percent of the size). The 12dp padding comes after clickable, so it widens the tap area
        // around the text.
        Text(
            text = "1.0x",
            color = DesignSystem.color.interactivePrimaryDefault,
            style = DesignSystem.font.systemTextMBold,
            modifier = Modifier
                .clip(RoundedCornerShape(32))
                .clickable {

                }
                .padding(12.dp),
        )
        Spacer(modifier = Modifier.weight(1f))

        // With equal spacers on both sides, the button is centred in the gap between the side
        // groups, not on the screen. The groups differ in width, so the two centres can differ.
        PrimaryButton(
            text = stringResource(R.string.read_more),
            icon = rememberVectorPainter(Icons.AutoMirrored.Filled.ArrowForward),
        ) {
        }

        Spacer(modifier = Modifier.weight(1f))

        androidx.compose.material.IconButton(onClick = { }) {
            Icon(Icons.Default.Share, contentDescription = null)
        }

        androidx.compose.material.IconButton(
            onClick = { },
            modifier = Modifier.padding(end = DesignSystem.spacing.x2),
        ) {
            Icon(Icons.AutoMirrored.Filled.List, contentDescription = null)
        }
    }
}
