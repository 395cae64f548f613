/*
 * Renders a horizontal pager of brand pages, each with a hero image that moves with scrolling
 * behind the page content and a fixed hero strip drawn on top. For each page, BrandPager gets the
 * brand item, Koin scope and view model from getViewModelDataForIndex. It registers that view
 * model in a map keyed by page index while the page is composed, and scroll-to-top side effects
 * look up the current page in that map. The offset providers are read inside offset lambdas, so
 * scrolling moves layers at placement without recomposing. Both hero layers load the same image
 * through buildImageRequest.
 */
package com.global.brandhub.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest

import com.global.configuration.style.RedesignedBrandResourcesResolver
import com.global.design_system.theme.DesignSystem
import com.global.guacamole.brand.BrandDescription
import com.global.guacamole.mvi3.Lce
import com.global.layout.views.page.PageContent
import com.global.layout.views.page.PageIntent
import com.global.layout.views.page.PageViewModel
import com.global.layout.views.page.block.compose.ProvidePageKoinScope

import kotlinx.coroutines.flow.Flow

import org.koin.compose.getKoin
import org.koin.compose.scope.rememberKoinScope
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

import pagerfling.rememberPagerFlingBehavior

@Composable
fun BrandPager(
    state: BrandHubState,
    sideEffects: Flow<BrandHubSideEffects>,
    pagerState: PagerState,
    collapsedFraction: () -> Float,
    scrollOffset: () -> Int,
    contentOffset: () -> Int,
    onPageAutoScrolledToTop: () -> Unit,
    createBrandViewModelAndLoadMoreSubject: (BrandDescription, Scope) -> PageViewModel,
    clearPullToRefreshState: () -> Unit,
) {
    // 72dp converted to pixels, for example 189 px at density 2.625, is the base vertical offset
    // of the page content below the insets, before scrollOffset is added.
    val heroMargin = LocalDensity.current.run { 72.dp.toPx() }.toInt()
    // View models of the composed pages by page index, registered by the pages below, so the
    // Koin scope of each page is remembered only by that page.
    val pageViewModels = remember { mutableMapOf<Int, PageViewModel>() }

    // The current page is read when the side effect arrives, so a scroll-to-top reaches only the
    // page on screen.
    LaunchedEffect(sideEffects) {
        sideEffects.collect {
            when (it) {
                is BrandHubSideEffects.ScrollToTopSideEffect -> {
                    pageViewModels[pagerState.currentPage]?.sendIntent(PageIntent.ScrollToTopIntent)
                    // Runs even when no view model is registered for the current page and the map
                    // lookup gives null.
                    onPageAutoScrolledToTop()
                }
            }
        }
    }

    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize(),
        beyondViewportPageCount = 3,
        flingBehavior = rememberPagerFlingBehavior(pagerState),
        // Disable scroll when Pager is collapsed
        userScrollEnabled = collapsedFraction() != 1f,
    ) { currentPage ->
        val (brandItem, pageKoinScope, pageViewModel) = getViewModelDataForIndex(
            state,
            currentPage,
            createBrandViewModelAndLoadMoreSubject,
        )
        // This collection only drives the effect below; the page content collects the same flow
        // separately inside the Koin scope.
        val uiState by pageViewModel.uiState.collectAsState()

        // Keyed on both index and view model, so a new view model at the same index re-registers
        // the entry.
        DisposableEffect(currentPage, pageViewModel) {
            pageViewModels[currentPage] = pageViewModel
            onDispose {
                // Removes the entry only if it still holds this view model, so a later
                // registration for the same index is not wiped when this effect is disposed.
                if (pageViewModels[currentPage] === pageViewModel) pageViewModels.remove(currentPage)
            }
        }

        // Pull-to-refresh state is cleared every time after the page was loaded on the screen
        LaunchedEffect(uiState) {
            // The effect restarts for every new state value; Loading and Failure leave
            // pull-to-refresh untouched, and only Success clears it.
            when (uiState) {
                is Lce.Failure,
                Lce.Loading,
                -> Unit
                is Lce.Success -> clearPullToRefreshState()
            }
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .semantics { testTagsAsResourceId = true }
                .testTag(brandItem.brandDescription.name + "_Page"),
        ) {
            // Draw order sets the layers: this image is behind, the content comes next, and
            // PlainHeroBackground is drawn last so it covers the top strip.
            HeroBackground(
                boxScope = this,
                brandId = brandItem.brandDescription.id,
                backgroundImageUrl = brandItem.backgroundImage,
                brandOffsetYProvider = scrollOffset,
                heroBackgroundOffsetProvider = contentOffset,
            )

            Box(
                modifier = Modifier
                    .windowInsetsPadding(WindowInsets.statusBars)
                    .windowInsetsPadding(WindowInsets.displayCutout)
                    .offset { IntOffset(x = 0, y = heroMargin + scrollOffset()) }
                    .fillMaxSize(),
            ) {
                ProvidePageKoinScope(pageKoinScope) {
                    val pageUiState = pageViewModel.uiState.collectAsState()
                    PageContent(
                        brandItem.brandDescription.name,
                        false,
                        true,
                        pageUiState,
                        pageViewModel.sideEffects,
                        false,
                        false,
                        onIntent = pageViewModel::sendIntent,
                    )
                }
            }

            PlainHeroBackground(
                boxScope = this,
                brandId = brandItem.brandDescription.id,
                backgroundImageUrl = brandItem.backgroundImage,
            )
        }
    }
}

/**
 * Draws the moving hero image, capped at 440dp tall, with a gradient over everything below the top
 * strip; the gradient box matches the image box, so it follows the same offset.
 */
@Composable
private fun HeroBackground(
    boxScope: BoxScope,
    brandId: Int,
    backgroundImageUrl: String,
    brandOffsetYProvider: () -> Int,
    heroBackgroundOffsetProvider: () -> Int,
) {
    val statusBarsHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    // With a 24dp status bar this gives 80dp, the same height PlainHeroBackground uses, so the
    // gradient starts where the fixed strip ends.
    val heroBgContentHeight = 56.dp + statusBarsHeight
    with(boxScope) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .heightIn(max = 440.dp)
                .offset { IntOffset(x = 0, y = brandOffsetYProvider() + heroBackgroundOffsetProvider()) }
                .align(Alignment.TopCenter),
        ) {
            AsyncImage(
                model = buildImageRequest(backgroundImageUrl, brandId),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.Crop,
            )
            // Padding is applied before matchParentSize, so the gradient fills the parent except
            // for its top heroBgContentHeight.
            Box(
                modifier = Modifier
                    .padding(top = heroBgContentHeight)
                    .matchParentSize()
                    .background(DesignSystem.gradient.liveRadioPageBackground)
            )
        }
    }
}

/**
 * Draws a fixed strip of the same image at the top of the page, without any offset, so scrolled
 * content passes beneath it.
 */
@Composable
private fun PlainHeroBackground(
    boxScope: BoxScope,
    brandId: Int,
    backgroundImageUrl: String,
) {
    val statusBarsHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    val heroBgContentHeight = 56.dp + statusBarsHeight
    with(boxScope) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(heroBgContentHeight)
                .align(Alignment.TopCenter),
        ) {
            AsyncImage(
                model = buildImageRequest(backgroundImageUrl, brandId),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.Crop,
            )
            Box(modifier = Modifier.matchParentSize())
        }
    }
}

@Composable
private fun buildImageRequest(
    backgroundImageUrl: String,
    brandId: Int,
): ImageRequest {
    // The brand's drawable serves as both placeholder and error image; when it is null, neither is
    // set.
    val placeholderRes = RedesignedBrandResourcesResolver.getBrandResources(brandId).heroBackground

    return ImageRequest.Builder(LocalContext.current)
        .data(backgroundImageUrl)
        .diskCacheKey(backgroundImageUrl)
        .diskCachePolicy(CachePolicy.ENABLED)
        .apply {
            placeholderRes?.let {
                placeholder(it)
                error(it)
            }
        }.build()
}

/**
 * The scope id is the brand id, so getOrCreateScope returns an existing scope for a brand already
 * seen. The view model is remembered per brand description, so the same brand keeps its view model
 * across recompositions, while a different brand at this index gets a new one from the factory.
 */
@Composable
private fun getViewModelDataForIndex(
    brands: BrandHubState,
    currentPageIndex: Int,
    pageViewModelFactory: (BrandDescription, Scope) -> PageViewModel,
): Triple<BrandItem, Scope, PageViewModel> {
    val brandItem = brands.getBrand(currentPageIndex)
    val koinScope = rememberKoinScope(
        getKoin().getOrCreateScope(
            scopeId = brandItem.brandDescription.id.toString(),
            qualifier = named("PageKoinScope"),
        )
    )
    val pageViewModel = remember(brandItem.brandDescription) {
        pageViewModelFactory(brandItem.brandDescription, koinScope)
    }
    return Triple(brandItem, koinScope, pageViewModel)
}
