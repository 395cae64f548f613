package com.global.search.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Composable lambdas used by the loading mask. */
@Suppress("FunctionName")
internal object ComposableSingletonsLoadingMaskKt {
    /** loading placeholder for a single list item */
    val lambda1: @Composable LazyItemScope.(Int) -> Unit = { index ->
        LoadingSearchItem(
            modifier = Modifier.fillParentMaxWidth()
        )
    }

    /** the full loading mask */
    val lambda2: @Composable () -> Unit = {
        LoadingMask()
    }
}
