/*
 * Renders an on-air block as a centred column with an EPG section above an animated section of
 * previous and next tracks. A view model is fetched from the page's Koin scope with the block as
 * its parameter, and its UI state is collected in a lifecycle-aware way. The EPG section sends
 * intents back to that view model. The column stays between 300 and 500 dp wide.
 */
package com.global.on_air_block.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.isWidthCompact
import com.global.layout.views.page.PageIntent
import com.global.layout.views.page.block.compose.LocalPageKoinScope
import com.global.on_air_block.domain.OnAirBlock
import com.global.on_air_block.domain.OnAirTrack
import com.global.on_air_block.ui.OnAirBlockViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun OnAirBlockContent(
    block: OnAirBlock,
    pageViewModelOnIntent: (PageIntent) -> Unit,
) {
    // The key joins brandUniversalId with the class name. Blocks for different brands in one page
    // scope therefore get separate view models, while blocks for the same brand share one.
    val viewModel: OnAirBlockViewModel = koinViewModel(
        key = block.brandUniversalId + OnAirBlockViewModel::class.simpleName,
        scope = LocalPageKoinScope.current,
        parameters = { parametersOf(block) },
    )
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Compact widths use x4 card spacing on each side, and wider layouts use x6.
    val horizontalPadding = if (isWidthCompact()) DesignSystem.cardSpacing.x4 else DesignSystem.cardSpacing.x6
    Box(Modifier.padding(top = 40.dp).fillMaxWidth(), contentAlignment = Alignment.Center) {
        // Both horizontal paddings come before sizeIn. The 300 to 500 dp limit therefore applies
        // to the content inside both paddings.
        Column(
            modifier = Modifier
                .padding(horizontal = horizontalPadding)
                .padding(start = DesignSystem.spacing.x6, end = DesignSystem.spacing.x6)
                .sizeIn(minWidth = 300.dp, maxWidth = 500.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            EPGSection(
                state = state,
                theme = block.theme,
                sendIntent = viewModel::sendIntent,
            )
            // The tracks section appears once any of the four slots, the first or second of upNext
            // or previous, differs from OnAirTrack.EMPTY. For example, setting only
            // previous.second is enough to show it.
            val isAnyTrackDetailsPresent = state.metadata.upNext.first != OnAirTrack.EMPTY || state.metadata.previous.first != OnAirTrack.EMPTY || state.metadata.upNext.second != OnAirTrack.EMPTY || state.metadata.previous.second != OnAirTrack.EMPTY
            // Only the enter animation is customised, so hiding uses AnimatedVisibility's default
            // exit.
            AnimatedVisibility(
                visible = isAnyTrackDetailsPresent,
                enter = expandVertically(animationSpec = spring(stiffness = 200f)),
            ) {
                NextAndPreviousTracksSection(
                    previous = state.metadata.previous,
                    upNext = state.metadata.upNext,
                    brandPlaceholder = state.brandPlaceholder,
                )
            }
        }
    }
}
