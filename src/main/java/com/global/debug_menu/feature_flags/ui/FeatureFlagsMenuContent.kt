/*
 * Renders the feature-flag debug screen from an Lce state and sends every user action back through
 * one onIntent callback as a FeatureFlagsMenuIntent. FeatureFlagsContent picks a loading, error or
 * content view by the Lce case. The content view stacks a search bar above a keyed list of flag
 * cards, with an apply bar laid over the bottom of the list. Apart from the search text, these
 * composables keep no flag state of their own: toggles, source changes, searches and apply all go
 * out as intents, and the screen only changes when a new state value arrives.
 */
package com.global.debug_menu.feature_flags.ui

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.global.debug_menu.R
import com.global.debug_menu.feature_flags.domain.FeatureFlagMenuItem
import com.global.design_system.button.DesignSystemSwitch
import com.global.design_system.button.PrimaryButton
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemTheme
import com.global.design_system.theme.widthFill
import com.global.error.ui.compose.FullScreenErrorView
import com.global.guacamole.mvi3.Lce
import com.global.ui_components.appbar.DrawTopAppBar
import com.global.ui_components.appbar.TopAppBarTitle
import com.global.ui_components.view.LoadingView
import com.global.ui_components.view.MultiSelector
import com.global.ui_components.view.TextFieldWithoutPaddingRestrictions
import kotlinx.coroutines.delay

/**
 * Reads state.value during composition, so each new Lce assigned to the State recomposes this
 * screen; Back is sent from the top bar's back action.
 */
@Composable
fun FeatureFlagsContent(
    state: State<Lce<FeatureFlagsMenuState>>,
    onIntent: (FeatureFlagsMenuIntent) -> Unit,
) {
    DrawTopAppBar(
        title = TopAppBarTitle.Text(stringResource(R.string.feature_flags)),
        onBack = { onIntent(FeatureFlagsMenuIntent.Back) },
    ) {
        // Loading centres a spinner and Error hands the throwable to the full-screen error view;
        // only Content builds the search bar, list and apply bar.
        when (val currentState = state.value) {
            is Lce.Loading -> LoadingView(alignment = Alignment.Center)
            is Lce.Error -> FullScreenErrorView(currentState.throwable)
            is Lce.Content -> {
                Column(
                    modifier = Modifier
                        .background(DesignSystem.color.backgroundPrimaryDefault),
                ) {
                    SearchBar(onIntent)
                    Box {
                        // The 76dp bottom padding equals the apply bar's height, so the last card
                        // can scroll up clear of the bar when it is shown.
                        LazyColumn(
                            modifier = Modifier.fillMaxWidth(),
                            contentPadding = PaddingValues(bottom = 76.dp),
                        ) {
                            // Cards are keyed by flag key, so a card keeps its place and state
                            // when filtering or toggling reorders the list; LazyColumn rejects
                            // duplicate keys, so keys must be unique within items.
                            items(
                                currentState.data.items,
                                key = { it.key },
                            ) { item ->
                                FeatureCard(item, onIntent = onIntent)
                            }
                        }
                        // Placed after the LazyColumn in the same Box, so it draws on top of the
                        // list; the BoxScope receiver lets it align itself to the bottom.
                        ApplyChangesBottomSheet(currentState, onIntent)
                    }
                }
            }
        }
    }
}

/**
 * Debounces typed text into SearchIntent, and also offers a clear button and a separate search
 * button that sends Search.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SearchBar(
    onIntent: (FeatureFlagsMenuIntent) -> Unit,
) {
    Row(
        modifier = Modifier
            .background(DesignSystem.color.primary)
            .fillMaxWidth()
            .height(44.dp)
            .padding(start = 16.dp, bottom = 8.dp),
    ) {
        // rememberSaveable keeps the typed query across configuration changes such as rotation.
        var searchQuery by rememberSaveable { mutableStateOf("") }
        var canClose by rememberSaveable { mutableStateOf(false) }
        // The effect is keyed on searchQuery, so each keystroke cancels the pending delay and
        // starts a new one. Typing "a" then "ab" within 400 ms sends only SearchIntent("ab"). The
        // effect also runs on first composition, which sends SearchIntent("") after 400 ms.
        LaunchedEffect(searchQuery) {
            delay(400L)
            onIntent(
                FeatureFlagsMenuIntent.SearchIntent(
                    searchQuery,
                ),
            )
        }
        // This is overwritten on every recomposition from the current query, so the close icon
        // shows exactly when the field has text.
        canClose = searchQuery.isNotEmpty()
        TextFieldWithoutPaddingRestrictions(
            value = searchQuery,
            onValueChange = { searchQuery = it },
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .weight(1f)
                .background(Color.White)
                .semantics { testTagsAsResourceId = true }
                .testTag("search_field"),
            placeholder = { Text(text = stringResource(R.string.search)) },
            leadingIcon = {
                Icon(painter = painterResource(DesignSystem.images.search), contentDescription = null)
            },
            trailingIcon = {
                if (canClose) {
                    // Clearing sends the empty query at once instead of waiting out the debounce;
                    // resetting searchQuery also restarts the effect above.
                    IconButton(
                        onClick = {
                            searchQuery = ""
                            onIntent(FeatureFlagsMenuIntent.SearchIntent(""))
                        },
                    ) {
                        Icon(
                            painter = painterResource(DesignSystem.images.close),
                            contentDescription = null,
                        )
                    }
                }
            },
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(
                textColor = DesignSystem.color.textPrimary,
                backgroundColor = DesignSystem.color.backgroundPrimaryDefault,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
                placeholderColor = DesignSystem.color.textSecondary,
                leadingIconColor = DesignSystem.color.textSecondary,
            ),
        )
        // Sends Search with no query text attached, unlike SearchIntent.
        Button(
            onClick = { onIntent(FeatureFlagsMenuIntent.Search) },
            modifier = Modifier
                .clip(RoundedCornerShape(15.dp))
                .wrapContentSize()
                .background(DesignSystem.color.primary),
            elevation = null,
        ) {
            Icon(
                painter = painterResource(DesignSystem.images.search),
                contentDescription = null,
            )
        }
    }
}

/**
 * Needs BoxScope so it can align to the bottom of the list's Box; visibility is driven by
 * showApplyButton in the content state.
 */
@Composable
fun BoxScope.ApplyChangesBottomSheet(
    value: Lce.Content<FeatureFlagsMenuState>,
    onIntent: (FeatureFlagsMenuIntent) -> Unit,
) {
    // Converts the bar height to pixels for the slide offsets. At a density of 2.0, 76dp gives 152
    // px, so the bar slides in from, and out to, exactly its own height below its resting place.
    val hideYOffset = with(LocalDensity.current) {
        76.dp.toPx().toInt()
    }
    AnimatedVisibility(
        value.data.showApplyButton,
        modifier = Modifier.align(Alignment.BottomCenter),
        enter = slideInVertically(animationSpec = tween()) { hideYOffset },
        exit = slideOutVertically(animationSpec = tween()) { hideYOffset },
    ) {
        Box(
            Modifier
                .shadow(4.dp, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .fillMaxWidth()
                .height(76.dp)
                .background(DesignSystem.color.surfaceSelectedDefault)
                .padding(16.dp),
        ) {
            // Applying only sends ApplyChanges; whether the bar then hides depends on the next
            // state's showApplyButton.
            PrimaryButton(
                text = stringResource(R.string.apply),
                modifier = Modifier.widthFill(),
                onClick = { onIntent(FeatureFlagsMenuIntent.ApplyChanges) },
            )
        }
    }
}

/**
 * The caller's modifier is reused on the row, the text column, each text and the switch, so
 * anything passed in is applied to each of those nodes, not once to the card.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun FeatureCard(
    feature: FeatureFlagMenuItem,
    modifier: Modifier = Modifier,
    onIntent: (FeatureFlagsMenuIntent) -> Unit,
) {
    Column {
        Divider(
            color = DesignSystem.color.borderPrimary,
            thickness = 1.dp,
        )
        Row(
            modifier = modifier
                .align(Alignment.End)
                .semantics { testTagsAsResourceId = true },
        ) {
            Column(
                modifier = modifier.weight(1f),
            ) {
                Text(
                    text = feature.name,
                    style = DesignSystem.font.systemTextMBold,
                    color = DesignSystem.color.textPrimary,
                    modifier = modifier
                        .padding(start = 24.dp, end = 8.dp, top = 16.dp, bottom = 4.dp),
                )
                Text(
                    text = feature.key,
                    style = DesignSystem.font.systemTextXSRegular.copy(fontStyle = FontStyle.Italic),
                    color = DesignSystem.color.textTertiary,
                    modifier = modifier.padding(
                        start = 24.dp,
                        end = 8.dp,
                        bottom = 12.dp,
                    ),
                )
                Text(
                    text = feature.description,
                    style = DesignSystem.font.systemTextXSRegular,
                    color = DesignSystem.color.textTertiary,
                    modifier = modifier.padding(start = 24.dp, end = 8.dp),
                )
            }
            // The switch shows isEnabled but is enabled only for locally sourced flags. Toggle
            // carries the whole item, and the new value comes back through state.
            DesignSystemSwitch(
                checked = feature.isEnabled,
                onCheckedChange = { onIntent(FeatureFlagsMenuIntent.Toggle(feature)) },
                modifier = modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = 24.dp)
                    .semantics { testTagsAsResourceId = true }
                    .testTag("feature_flag_switch"),
                enabled = feature.isLocalSource,
            )
        }
        // Index 0 is the local label and index 1 the remote label; the selector compares and
        // returns these localized strings.
        val items = listOf(
            stringResource(R.string.local),
            stringResource(R.string.remote),
        )
        // A plain var recomputed from isLocalSource on every composition. The assignment in
        // onSelect does not survive recomposition, so the shown choice always follows the state.
        var selected = if (feature.isLocalSource) items[0] else
            items[1]
        // SourceChanged carries the chosen label string itself, which is the localized text of
        // R.string.local or R.string.remote.
        MultiSelector(
            items,
            selected,
            onSelect = {
                selected = it
                onIntent(FeatureFlagsMenuIntent.SourceChanged(feature, it))
            },
            modifier = Modifier
                .padding(16.dp)
                .height(42.dp),
        )
    }
}

/**
 * Renders the content case with one remote-sourced flag. The unremembered mutableStateOf is
 * suppressed because the preview never changes the state.
 */
@SuppressLint("UnrememberedMutableState")
@Preview
@Composable
fun FeatureFlagsPreview() {
    DesignSystemTheme {
        FeatureFlagsContent(
            state = mutableStateOf<Lce<FeatureFlagsMenuState>>(
                Lce.Content(
                    FeatureFlagsMenuState(
                        originalList = listOf(
                            FeatureFlagMenuItem(
                                key = "temp_key",
                                name = "Temp",
                                description = "description",
                                type = "Boolean".toSimpleDataType(),
                                localValue = "false",
                                remoteValue = "false",
                                defaultValue = "false",
                                valueOverridden = false,
                                isLocalSource = false,
                                isInversionEnabled = false,
                            ),
                        ),
                    ),
                ),
            ),
            onIntent = {},
        )
    }
}
