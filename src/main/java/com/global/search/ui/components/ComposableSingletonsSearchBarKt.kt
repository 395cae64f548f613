package com.global.search.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.global.podcasts.PodcastsModuleLambda

/** Composable lambdas used by the search bar. */
@Suppress("FunctionName")
internal object ComposableSingletonsSearchBarKt {
    /** search bar with its default arguments and a remembered callback */
    val lambda1: @Composable () -> Unit = {
        val f = remember {
            // remember keeps one callback instance across recompositions, so onBack receives the
            // same object each time.
            PodcastsModuleLambda(18)
        }
        SearchBar(
            onBack = f
        )
    }
}
