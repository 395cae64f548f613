/*
 * Renders a collapsed playback bar in Jetpack Compose from a view model's state, and sends user
 * actions back to that model as intents. CollapsedPlaybarContent collects the model's uiState and
 * its one-off side effects. Side effects start sign-in, open a compliance dialog, show a top
 * snackbar or hand an intent to PlaybarIntentResolver. The state is passed into DrawPlaybar as
 * lambdas, and DrawPlaybar lays out a divider, album art, title and subtitle, optional
 * back-to-live and skip buttons, a spinner or a native playback button, and a thin progress bar.
 * Small helper predicates hide the controls whenever playback counts as buffering, and changes to
 * text and artwork crossfade over 400 ms.
 */
package com.global.collapsed.impl.ui.view

import android.app.Activity
import android.content.Context

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import coil.compose.AsyncImage

import com.global.collapsed.impl.ui.presenter.CollapsedPlaybarIntent
import com.global.collapsed.impl.ui.presenter.CollapsedPlaybarSideEffect
import com.global.collapsed.impl.ui.presenter.CollapsedPlaybarViewModel
import com.global.core.SignInGateOrigin
import com.global.core.behavioral.behaviors.SupportedSignInBehaviour
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemScreenPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.design_system.theme.isWidthExpanded
import com.global.guacamole.brand.BrandData
import com.global.guacamole.playback.streams.StreamStatus
import com.global.myradio.views.MyRadioComplianceDialog
import com.global.playbar.PlaybarIntentResolver
import com.global.playbar.data.ui.CollapsedPlaybarState
import com.global.ui_components.compose.CustomSnackbarHost
import com.global.ui_components.compose.CustomSnackbarHostState
import com.global.ui_components.utils.collectWithLifecycle
import com.global.ui_components.utils.thenAddIf
import com.global.ui_components.view.MultipleLinearProgressIndicator
import com.sylerio.guacamole.playback.views.PlaybackButton

import kotlinx.coroutines.launch

import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

@Composable
fun CollapsedPlaybarContent(
    applyNavigationBarsPadding: Boolean = false,
    model: CollapsedPlaybarViewModel = koinViewModel(),
    resolver: PlaybarIntentResolver = koinInject(),
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so
    // uiState keeps its last value while the screen is in the background.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val snackbarHostState = remember { CustomSnackbarHostState() }
    val context = LocalContext.current
    // The safe cast yields null when the context is not a FragmentActivity, and in that case the
    // welcome dialog side effect is silently dropped.
    val fragmentActivity = context as? FragmentActivity
    // Snackbars run in coroutines from this scope, which is cancelled when this composable leaves
    // the composition.
    val scope = rememberCoroutineScope()

    // For ShowSignIn, the onSignedIn intent is not sent now. It is wrapped in a callback and only
    // reaches the model if the sign-in behaviour invokes it.
    model.sideEffects.collectWithLifecycle { sideEffect ->
        when (sideEffect) {
            is CollapsedPlaybarSideEffect.ShowSignIn ->
                showSignInFlow(context, sideEffect.origin) { model.sendIntent(sideEffect.onSignedIn) }

            is CollapsedPlaybarSideEffect.ShowWelcomeToMyRadio ->
                fragmentActivity?.let { showWelcomeToMyRadioDialog(it, sideEffect.brandData) }

            is CollapsedPlaybarSideEffect.ShowMessage ->
                scope.launch { snackbarHostState.showTopSnackbar(sideEffect.message) }

            is CollapsedPlaybarSideEffect.OpenIntent ->
                resolver.resolve(context, sideEffect.intent)
        }
    }

    // When isVisible is false nothing is composed, neither the bar nor the snackbar host that
    // wraps it.
    if (uiState.isVisible) {
        CustomSnackbarHost(snackbarHostState, false) {
            // Each field is passed as a lambda, so uiState is read inside the child that invokes
            // it rather than here. isLoading comes from isBuffering, so it is also true for
            // BUFFERING and UNKNOWN playback states, not just the isLoading flag.
            DrawPlaybar(
                modifier = Modifier.thenAddIf(applyNavigationBarsPadding) { navigationBarsPadding() },
                imageUrl = { uiState.imageUrl },
                placeholder = { uiState.placeholder },
                errorPlaceholder = { uiState.errorPlaceholder },
                title = { uiState.title },
                titleSuffix = { uiState.titleSuffix },
                subtitle = { uiState.subtitle },
                isBackToLiveVisible = { isBackToLiveVisible(uiState) },
                isSkipVisible = { isSkipVisible(uiState) },
                isLoading = { isBuffering(uiState) },
                playbackState = { uiState.playbackButtonState },
                progress = { uiState.progress },
                secondaryProgress = { uiState.secondaryProgress },
                onIntent = model::sendIntent,
            )
        }
    }
}

@DesignSystemScreenPreview
@Composable
fun PlaybarPreview() {
    // Uses fixed sample values. Because isLoading is false here, the playback button is shown even
    // though the state is UNKNOWN, which the live bar would treat as buffering.
    DesignSystemTheme {
        DrawPlaybar(
            imageUrl = { "" },
            placeholder = { android.R.drawable.ic_menu_gallery },
            errorPlaceholder = { null },
            title = { "Title" },
            titleSuffix = { "Artist" },
            subtitle = { "Subtitle" },
            isBackToLiveVisible = { true },
            isSkipVisible = { true },
            isLoading = { false },
            playbackState = { StreamStatus.State.UNKNOWN },
            progress = { 0.5f },
            secondaryProgress = { 0.75f },
            onIntent = {},
        )
    }
}

/**
 * The opt-in is required by testTagsAsResourceId below, which exposes the collapsed_playbar test
 * tag as a resource id to UI Automator.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun DrawPlaybar(
    modifier: Modifier = Modifier,
    imageUrl: () -> String,
    placeholder: () -> Int,
    errorPlaceholder: () -> Int?,
    title: () -> String,
    titleSuffix: () -> String,
    subtitle: () -> String,
    isBackToLiveVisible: () -> Boolean,
    isSkipVisible: () -> Boolean,
    isLoading: () -> Boolean,
    playbackState: () -> StreamStatus.State,
    progress: () -> Float,
    secondaryProgress: () -> Float,
    onIntent: (CollapsedPlaybarIntent) -> Unit,
) {
    // Wider layouts get a 64 dp bar, others 52 dp. The divider and progress bar keep their own
    // thickness, and the weighted middle column absorbs the rest.
    val height = if (isWidthExpanded()) 64.dp else 52.dp
    // Tapping anywhere on the bar sends NowPlaying. Taps on the inner buttons are consumed by
    // those buttons, so they send their own intent instead.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .background(DesignSystem.color.backgroundPrimaryDefault)
            .semantics { testTagsAsResourceId = true }
            .testTag("collapsed_playbar")
            .clickable(
                onClickLabel = stringResource(2131952497),
                onClick = { onIntent(CollapsedPlaybarIntent.NowPlaying) },
            ),
        verticalArrangement = Arrangement.Bottom,
    ) {
        // With Arrangement.Bottom and a weighted middle column, the divider sits at the top edge
        // and the progress bar at the bottom edge.
        DrawDivider()

        // weight(1f) gives this column all the height left after the divider and the progress bar,
        // and its content is centred vertically within that space.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
        ) {
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                DrawAlbumIcon(
                    imageUrl = imageUrl,
                    placeholder = placeholder,
                    errorPlaceholder = errorPlaceholder,
                    startPadding = DesignSystem.spacing.x4,
                    endPadding = DesignSystem.spacing.x2,
                )

                // The text column takes whatever width remains between the artwork and the
                // trailing controls, so long titles ellipsize instead of pushing the buttons off
                // screen.
                Column(modifier = Modifier.weight(1f)) {
                    DrawTitle(
                        title = title,
                        subtitleText = titleSuffix,
                        horizontalPadding = DesignSystem.spacing.x2,
                    )
                    DrawSubtitle(
                        text = subtitle,
                        horizontalPadding = DesignSystem.spacing.x2,
                    )
                }

                // The back-to-live and skip buttons are only composed while their lambdas return
                // true, so both disappear while playback is buffering.
                DrawButton(
                    enabled = isBackToLiveVisible,
                    icon = ImageVector.vectorResource(2131231864),
                    size = 32.dp,
                    contentDescription = stringResource(2131952498),
                ) { onIntent(CollapsedPlaybarIntent.BackToLive) }

                DrawButton(
                    enabled = isSkipVisible,
                    icon = Icons.Filled.SkipNext,
                    size = 32.dp,
                    contentDescription = stringResource(2131952499),
                ) { onIntent(CollapsedPlaybarIntent.SkipSong) }

                // The spinner and the playback button depend on opposite values of isLoading, so
                // exactly one of them fills the trailing slot at any time.
                DrawProgressIndicator(enabled = isLoading)

                DrawAndroidSlider(
                    enabled = { !isLoading() },
                    status = playbackState,
                    onValueChanged = { state -> onIntent(CollapsedPlaybarIntent.PlayPause(state)) },
                )
            }
        }

        // The two progress lambdas are handed on unread, so the indicator itself decides when to
        // invoke them.
        DrawProgressBar(
            progress = progress,
            secondaryProgress = secondaryProgress,
        )
    }
}

@Composable
private fun DrawProgressIndicator(
    enabled: () -> Boolean,
) {
    if (enabled()) {
        CircularProgressIndicator(
            modifier = Modifier
                .padding(start = 12.dp, end = 12.dp)
                .size(24.dp),
            color = DesignSystem.color.primary,
            strokeWidth = 3.dp,
        )
    }
}

@Composable
private fun DrawDivider() {
    val thickness = DesignSystem.stroke.x1
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .background(DesignSystem.color.borderPrimary),
        thickness = thickness,
    )
}

/**
 * The lambdas are read on each composition. Their values are copied into remembered state that the
 * LaunchedEffect updates, and Crossfade then fades between the old and the new Triple over 400 ms.
 */
@Composable
private fun DrawAlbumIcon(
    imageUrl: () -> String,
    placeholder: () -> Int,
    errorPlaceholder: () -> Int?,
    startPadding: Dp,
    endPadding: Dp,
) {
    val iconSize = 32.dp
    val placeholderRes = placeholder()
    val errorPlaceholderRes = errorPlaceholder()
    val url = imageUrl()

    // remember only takes the first values. Later url or placeholder changes arrive through the
    // LaunchedEffect after the composition that first saw them.
    var imageUrlState by remember { mutableStateOf(url) }
    var placeholderIntState by remember { mutableIntStateOf(placeholderRes) }
    var errorPlaceholderState by remember { mutableStateOf(errorPlaceholderRes) }

    // The effect restarts whenever any of the three keys changes, and it writes all three states
    // together so the Triple switches in a single step.
    LaunchedEffect(url, placeholderRes, errorPlaceholderRes) {
        imageUrlState = url
        placeholderIntState = placeholderRes
        errorPlaceholderState = errorPlaceholderRes
    }

    // Triple compares by value, so a recomposition with the same url and resources does not
    // restart the fade.
    Crossfade(
        targetState = Triple(imageUrlState, placeholderIntState, errorPlaceholderState),
        animationSpec = tween(durationMillis = 400),
        label = "album_icon",
    ) { (currentUrl, currentPlaceholder, currentErrorPlaceholder) ->
        AsyncImage(
            model = currentUrl,
            contentDescription = null,
            modifier = Modifier
                .padding(start = startPadding, end = endPadding)
                .size(iconSize),
            placeholder = painterResource(currentPlaceholder),
            error = currentErrorPlaceholder?.let { painterResource(it) },
        )
    }
}

@Composable
private fun DrawAndroidSlider(
    enabled: () -> Boolean,
    status: () -> StreamStatus.State,
    onValueChanged: (StreamStatus.State) -> Unit,
) {
    if (enabled()) {
        // The state is captured at composition, and the click sends this current state in
        // PlayPause. It is left to the model to decide what that state means as a toggle.
        val state = status()
        val color = DesignSystem.color.interactivePrimaryDefault.toArgb()
        // The factory creates the PlaybackButton view once. The update block runs again when the
        // colour or the state it reads changes, reapplying the tint, the action and the tag.
        AndroidView(
            factory = { context -> PlaybackButton(context) },
            modifier = Modifier
                .padding(DesignSystem.spacing.x3)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false),
                    onClick = { onValueChanged(state) },
                )
                .size(24.dp),
            update = { view ->
                view.setColorFilter(color)
                view.setAction(state)
                view.tag = state
            },
        )
    }
}

@Composable
public fun DrawTitle(
    title: () -> String,
    subtitleText: () -> String,
    horizontalPadding: Dp,
    verticalPadding: Dp = 0.dp,
) {
    // title is shadowed by a var holding the lambda's value, so it can be swapped for the fallback
    // text.
    var title = title()
    val subtitleText = subtitleText()
    val fallbackTitle = stringResource(2131952500)
    // A blank title, such as "" or "   ", is replaced with the fallback string resource.
    if (title.isBlank()) {
        title = fallbackTitle
    }

    val text = buildAnnotatedString {
        // Only a title that differs from the fallback is drawn bold in the primary colour. A real
        // title whose text equals the fallback is therefore also drawn unstyled.
        if (title != fallbackTitle) {
            withStyle(SpanStyle(fontWeight = FontWeight.Bold, color = DesignSystem.color.textPrimary)) {
                append(title)
            }
        } else {
            append(fallbackTitle)
        }
        // A non-blank suffix adds a bold bullet separator and then the suffix in the normal weight
        // and secondary colour. For example, an empty title with suffix "Artist" gives the
        // unstyled fallback, then " • ", then "Artist", while a suffix of "  " adds nothing.
        if (!subtitleText.isBlank()) {
            withStyle(SpanStyle(fontWeight = FontWeight.Bold, color = DesignSystem.color.textPrimary)) {
                append(" \u2022 ")
            }
            withStyle(SpanStyle(fontWeight = FontWeight.Normal, color = DesignSystem.color.textSecondary)) {
                append(subtitleText)
            }
        }
    }

    // This uses the same remember-then-LaunchedEffect pattern as the artwork. AnnotatedString
    // equality covers both the text and the spans, so an identical rebuild does not trigger a
    // fade.
    var displayedText by remember { mutableStateOf(text) }
    LaunchedEffect(text) {
        displayedText = text
    }

    Crossfade(
        targetState = displayedText,
        animationSpec = tween(durationMillis = 400),
        label = "playbar_title",
    ) {
        // Text is limited to one line with an ellipsis so it cannot grow the fixed-height bar.
        Text(
            text = it,
            modifier = Modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

@Composable
private fun DrawSubtitle(
    text: () -> String,
    horizontalPadding: Dp,
    verticalPadding: Dp = 0.dp,
) {
    // Unlike the title, the subtitle has no fallback, so a blank subtitle renders as an empty
    // line.
    val text = text()
    var displayedText by remember { mutableStateOf(text) }
    LaunchedEffect(text) {
        displayedText = text
    }

    Crossfade(
        targetState = displayedText,
        animationSpec = tween(durationMillis = 400),
        label = "playbar_subtitle",
    ) {
        Text(
            text = it,
            modifier = Modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

@Composable
private fun DrawProgressBar(
    progress: () -> Float,
    secondaryProgress: () -> Float,
) {
    MultipleLinearProgressIndicator(
        Modifier.fillMaxWidth(),
        progress,
        secondaryProgress,
        2.dp,
    )
}

@Composable
private fun DrawButton(
    enabled: () -> Boolean,
    icon: ImageVector,
    size: Dp,
    contentDescription: String,
    onClick: () -> Unit,
) {
    // When disabled, nothing is composed, and the remembered interaction source is discarded and
    // recreated each time the button reappears.
    if (enabled()) {
        val buttonModifier = Modifier
            .padding(DesignSystem.spacing.x3)
            .size(size)
        val interactionSource = remember {
            MutableInteractionSource()
        }
        IconButton(
            onClick = onClick,
            modifier = buttonModifier.clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = false),
                onClick = onClick,
            ),
        ) {
            Icon(
                imageVector = icon,
                contentDescription = contentDescription,
                modifier = Modifier.size(size),
            )
        }
    }
}

// Colours a leading "Live" or "Live HD" marker in the on-air colour.
@Composable
private fun AnnotatedString.Builder.highlightLivePrefix(text: String) {
    if (text.startsWith("Live \u2022", ignoreCase = true)) {
        addStyle(SpanStyle(color = DesignSystem.color.stateRadioLiveOnAir), 0, 4)
    } else if (text.startsWith("Live HD \u2022", ignoreCase = true)) {
        addStyle(SpanStyle(color = DesignSystem.color.stateRadioLiveOnAir), 0, 7)
    }
}

/**
 * Does nothing unless the context implements SupportedSignInBehaviour. In that case the context
 * must also be an Activity for the cast to succeed.
 */
private fun showSignInFlow(context: Context, origin: SignInGateOrigin, onSignedIn: Runnable) {
    if (context is SupportedSignInBehaviour) {
        context.signInBehavior.signIn(context as Activity, origin, onSignedIn)
    }
}

/**
 * A null brandData means no dialog is shown.
 */
private fun showWelcomeToMyRadioDialog(activity: FragmentActivity, brandData: BrandData?) {
    if (brandData != null) {
        MyRadioComplianceDialog.show(activity, brandData)
    }
}

/**
 * Example: isBackToLiveVisible true with playback state BUFFERING returns false, so the button
 * stays hidden until buffering ends.
 */
private fun isBackToLiveVisible(state: CollapsedPlaybarState): Boolean {
    return state.isBackToLiveVisible && !isBuffering(state)
}

/**
 * All three conditions must hold: the skip button is visible, skipping is enabled, and playback is
 * not buffering.
 */
private fun isSkipVisible(state: CollapsedPlaybarState): Boolean {
    return state.isSkipSongVisible && state.isSkipSongEnabled && !isBuffering(state)
}

/**
 * UNKNOWN counts as buffering as well. For example, a state of UNKNOWN with isLoading false still
 * shows the spinner and hides the playback, back-to-live and skip controls.
 */
private fun isBuffering(state: CollapsedPlaybarState): Boolean {
    return state.isLoading || state.playbackButtonState == StreamStatus.State.BUFFERING ||
        state.playbackButtonState == StreamStatus.State.UNKNOWN
}
