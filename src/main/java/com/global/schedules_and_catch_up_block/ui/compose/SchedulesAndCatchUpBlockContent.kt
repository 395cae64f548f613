/*
 * Renders a 120dp banner for a brand's current live show: a blurred hero image, circular artwork,
 * a live label with the subtitle, the title and a listen-live button. The entry composable gets a
 * view model from the page's Koin scope, collects its UI state and picks the compact or the
 * medium/expanded layout from the window width. Both layouts use the same child composables. Each
 * keeps a local dark-text flag that turns true as soon as the system dark theme is on, or once the
 * hero background has loaded or failed, and the text composables use it to switch to on-primary
 * colours. A button tap sends the Play intent back through onIntent to the view model.
 */
package com.global.schedules_and_catch_up_block.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.global.configuration.style.RedesignedBrandResourcesResolver
import com.global.design_system.button.Level
import com.global.design_system.button.PrimaryButton
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemComponentPreview
import com.global.design_system.theme.DesignSystemScreenPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.design_system.theme.brands_colors.BrandsColorsOverridesProvider
import com.global.design_system.theme.isDarkThemeEnabled
import com.global.design_system.theme.isWidthCompact
import com.global.layout.views.page.block.ContainerRequirements
import com.global.layout.views.page.block.compose.LocalPageKoinScope
import com.global.layout.views.page.block.compose.model.BlockContainerParams
import com.global.schedules_and_catch_up_block.R
import com.global.schedules_and_catch_up_block.domain.SchedulesAndCatchUpBlock
import com.global.schedules_and_catch_up_block.domain.SchedulesAndCatchUpLiveShowMetadata
import com.global.schedules_and_catch_up_block.ui.SchedulesAndCatchUpBlockIntents
import com.global.schedules_and_catch_up_block.ui.SchedulesAndCatchUpBlockState
import com.global.schedules_and_catch_up_block.ui.SchedulesAndCatchUpBlockViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Renders the compact layout from static previewState with the "dance" theme and a no-op intent
 * handler, so no view model or Koin scope is involved.
 */
@Composable
@DesignSystemComponentPreview
fun CompactSchedulesAndCatchUpBlockPreview() {
    DesignSystemTheme {
        CompactSchedulesAndCatchUpBlockContent(
            state = previewState,
            theme = "dance",
            onIntent = {},
        )
    }
}

/**
 * Renders the medium/expanded layout with the same static state, theme and no-op handler as the
 * compact preview.
 */
@Composable
@DesignSystemScreenPreview
fun MediumExpandedSchedulesAndCatchUpBlockPreview() {
    DesignSystemTheme {
        MediumExpandedSchedulesAndCatchUpBlockContent(
            state = previewState,
            theme = "dance",
            onIntent = {},
        )
    }
}

@Composable
fun SchedulesAndCatchUpBlockContent(block: SchedulesAndCatchUpBlock) {
    // The key joins brandUniversalId with the view model's class name, so each brand gets its own
    // instance within the page scope, and two blocks with the same brand id would share one; the
    // block is handed over as a creation parameter.
    val viewModel: SchedulesAndCatchUpBlockViewModel =
        koinViewModel(
            key = "${block.brandUniversalId}${SchedulesAndCatchUpBlockViewModel::class.simpleName}",
            scope = LocalPageKoinScope.current,
        ) { parametersOf(block) }
    val state by viewModel.uiState.collectAsState()

    // This check and the one below are complements, so exactly one of the two layouts is composed
    // for a given width class.
    if (isWidthCompact()) {
        CompactSchedulesAndCatchUpBlockContent(
            state = state,
            theme = block.theme,
            onIntent = viewModel::onIntent,
        )
    }

    if (!isWidthCompact()) {
        MediumExpandedSchedulesAndCatchUpBlockContent(
            state = state,
            theme = block.theme,
            onIntent = viewModel::onIntent)
    }
}

/**
 * Stacks the artwork-and-text row above a horizontally centred button, all inside a full-width
 * 120dp box.
 */
@Composable
fun CompactSchedulesAndCatchUpBlockContent(
    state: SchedulesAndCatchUpBlockState,
    theme: String,
    onIntent: (SchedulesAndCatchUpBlockIntents) -> Unit,
) {
    // Starts false, so text uses textPrimary, and it is only ever set to true here; once flipped,
    // the text stays on-primary for as long as this composition lives.
    val isDarkTheme = remember { mutableStateOf(false) }

    Box(modifier = Modifier
        .fillMaxWidth()
        .height(120.dp)) {
        // In dark theme no hero image or overlay is drawn at all and the flag is set at once;
        // otherwise the flag waits for HeroBackground's load callback.
        if (isDarkThemeEnabled())
            isDarkTheme.value = true
        else
            HeroBackground(state.background, state.brandId) { isDarkTheme.value = true }

        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = DesignSystem.spacing.x4,
                        top = DesignSystem.spacing.x3
                    ),
                verticalAlignment = Alignment.CenterVertically,
            )
            {
                ArtworkBackground(state)
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            start = DesignSystem.spacing.x4,
                            end = DesignSystem.spacing.x4
                        )
                )
                {
                    Row {
                        LiveLabel(isDarkTheme.value)
                        SubtitleText(
                            state.metadata.subtitle,
                            isDarkTheme.value
                        )
                    }
                    TitleText(state.metadata.title, isDarkTheme.value)
                }
            }
            // The caller's centring modifier is passed in, and SchedulesButton adds the compact
            // top and bottom padding after it.
            SchedulesButton(theme, Modifier.align(Alignment.CenterHorizontally), onIntent)
        }
    }
}

/**
 * Same parts as the compact layout, but the button sits at the end of a single vertically centred
 * row instead of below it.
 */
@Composable
fun MediumExpandedSchedulesAndCatchUpBlockContent(
    state: SchedulesAndCatchUpBlockState,
    theme: String,
    onIntent: (SchedulesAndCatchUpBlockIntents) -> Unit,
) {

    val isDarkTheme = remember { mutableStateOf(false) }

    Box(
        modifier = Modifier
            .height(120.dp)
            .fillMaxWidth()
    ) {
        if (isDarkThemeEnabled())
            isDarkTheme.value = true
        else
            HeroBackground(state.background, state.brandId) { isDarkTheme.value = true }

        // The row is centred inside the fixed-height box, so the 80dp artwork and the text are
        // vertically centred within the 120dp banner.
        Row(
            modifier = Modifier
                .padding(start = DesignSystem.spacing.x6)
                .align(Alignment.Center),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ArtworkBackground(state)
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        start = DesignSystem.spacing.x6,
                        end = DesignSystem.spacing.x2
                    )
            )
            {
                Row {
                    LiveLabel(isDarkTheme.value)
                    SubtitleText(
                        state.metadata.subtitle,
                        isDarkTheme.value
                    )
                }
                TitleText(state.metadata.title, isDarkTheme.value)
            }
            SchedulesButton(theme, onIntent = onIntent)
        }
    }
}

@Composable
private fun HeroBackground(imageUrl: String, brandId: Int, onImageLoaded: () -> Unit) {

    // A blank URL (which includes an empty one) shows the bundled hero drawable instead;
    // LaunchedEffect keyed on Unit calls onImageLoaded once when it enters composition, not on
    // every recomposition.
    if (imageUrl.isBlank() || imageUrl.isEmpty()) {
        LaunchedEffect(Unit) { onImageLoaded() }
        Image(
            painter = painterResource(R.drawable.whole_hero),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .blur(8.dp),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.Crop
        )
    } else {

        // The brand's hero background is used only as the placeholder while the remote image
        // loads; if it is null, no placeholder is set, and a failed load shows the bundled
        // drawable through error().
        val fallbackImageUrl = RedesignedBrandResourcesResolver.getBrandResources(brandId).
            heroBackground

        // The URL itself is the disk cache key, so the same URL is served from cache across
        // blocks.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(imageUrl)
                .diskCacheKey(imageUrl)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .error(R.drawable.whole_hero)
                .apply {
                    fallbackImageUrl?.let {
                        placeholder(fallbackImageUrl)
                    }
                }
                .build(),
            modifier = Modifier.fillMaxSize()
                .blur(8.dp),
            onSuccess = { onImageLoaded() },
            onError = { onImageLoaded() },
            contentScale = ContentScale.Crop,
            alignment = Alignment.TopCenter,
            contentDescription = null
        )
    }
    // Dark overlay on top of the hero image
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0x0d000000))
    )
}

/**
 * Sits after the live label in the same row with a small start gap, and is cut to one ellipsized
 * line so a long subtitle cannot push the banner taller.
 */
@Composable
private fun SubtitleText(subtitle: String, isDarkTheme: Boolean) {
    Text(
        text = subtitle,
        modifier = Modifier
            .padding(start = DesignSystem.spacing.x2),
        color = if(isDarkTheme) {
            DesignSystem.color.textOnPrimary
        } else {
            DesignSystem.color.textPrimary
        },
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = if (isWidthCompact()) {
            DesignSystem.font.systemTextXSRegular
        } else {
            DesignSystem.font.systemTextMRegular
        },
    )
}

/**
 * A blank title, including an empty one, is replaced by the fallback string resource, so the title
 * line is never empty.
 */
@Composable
private fun TitleText(title: String, isDarkTheme: Boolean) {
    val titleText = if (title.isBlank()) {
        stringResource(id = R.string.schedules_fallback_title)
    } else {
        title
    }
    Text(
        text = titleText,
        color = if (isDarkTheme) {
            DesignSystem.color.textOnPrimary
        } else {
            DesignSystem.color.textPrimary
        },
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = if (isWidthCompact()) {
            DesignSystem.font.systemTextSBold
        } else {
            DesignSystem.font.systemTitleMBold
        },
    )
}

/**
 * The label text comes from the design-system module's resources rather than this block's, and
 * only its colour and size vary.
 */
@Composable
private fun LiveLabel(isDarkTheme: Boolean) {
    Text(
        text = stringResource(id = com.global.design_system.R.string.live_label_text),
        color = if(isDarkTheme) {
            DesignSystem.color.textOnPrimary
        } else {
            DesignSystem.color.textPrimary
        },
        style = if (isWidthCompact()) {
            DesignSystem.font.systemTextXSBold
        } else {
            DesignSystem.font.systemTextMBold
        },
    )
}

/**
 * Wrapping the button in BrandedColorSurface with the block's theme string lets the brand's colour
 * overrides style it.
 */
@Composable
private fun SchedulesButton(
    theme: String,
    modifier: Modifier = Modifier,
    onIntent: (SchedulesAndCatchUpBlockIntents) -> Unit,
) {
    BrandsColorsOverridesProvider.BrandedColorSurface(theme) {
        // Both flags are read outside the composed lambdas; each lambda adds padding only in its
        // own branch, so compact widths get top and bottom padding and other widths get end
        // padding, never both.
        val isCompact = isWidthCompact()
        val isNotCompact = !isWidthCompact()
        PrimaryButton(
            label = stringResource(id = R.string.listen_live_label),
            modifier = modifier
                .composed {
                    if (isCompact) {
                        then(
                            Modifier.padding(
                                top = DesignSystem.spacing.x1,
                                bottom = DesignSystem.spacing.x3,
                            )
                        )
                    } else {
                        this
                    }
                }
                .composed {
                    if (isNotCompact) {
                        then(Modifier.padding(end = DesignSystem.spacing.x6))
                    } else {
                        this
                    }
                },
            level = if(isDarkThemeEnabled()) Level.SURFACE else Level.ON,
            onClick = { onIntent(SchedulesAndCatchUpBlockIntents.Play) },
        )
    }
}


@Composable
private fun ArtworkBackground(state: SchedulesAndCatchUpBlockState) {
    // The 80dp corner radius is at least half of either size, so the clip and border stay circular
    // at both 48dp and 80dp.
    val size = if(isWidthCompact()) 48.dp else 80.dp
    Box(
        modifier = Modifier
            .size(size)
            .clip(RoundedCornerShape(80.dp))
            .border(DesignSystem.stroke.x2, Color.White, RoundedCornerShape(80.dp))) {
        // The 1dp inset keeps the images inside the white border rather than drawn under it.
        Box(
            modifier = Modifier
                .padding(1.dp)
                .fillMaxSize()
                .clip(RoundedCornerShape(80.dp))) {
            // The same brand placeholder painter covers both the loading and the failed state of
            // the background image.
            val brandPlaceholderPainter = rememberAsyncImagePainter(state.brandPlaceholder)
            AsyncImage(
                model = state.metadata.backgroundUrl,
                modifier = Modifier.fillMaxSize(),
                placeholder = brandPlaceholderPainter,
                error = brandPlaceholderPainter,
                contentScale = ContentScale.Crop,
                contentDescription = null,
            )
            // The artwork is drawn over the background image in the same circle and has no
            // placeholder or error painter, so the background layer shows while it loads or if it
            // fails.
            AsyncImage(
                model = state.metadata.artworkUrl,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                contentDescription = null,
            )
        }
    }
}

/**
 * Gives this block an id, a blank preview description and ContainerRequirements with all three
 * flags false for both medium and compact widths.
 */
private val containerParams =
    BlockContainerParams(
        id = "Schedules and Catch Up",
        blockPreviewContentDescription = "",
        mediumWidthParams = ContainerRequirements(false, false, false),
        compactWidthParams = ContainerRequirements(false, false, false),
    )

/**
 * Static state for both previews; the two unnamed empty strings fill the metadata's remaining
 * constructor parameters by position, and brandPlaceholder is null, so the background image has no
 * placeholder painter.
 */
private val previewState = SchedulesAndCatchUpBlockState(
    metadata = SchedulesAndCatchUpLiveShowMetadata(
        title = "Title",
        subtitle = "Subtitle",
        "",
        "",
    ),
    brandPlaceholder = null,
)
