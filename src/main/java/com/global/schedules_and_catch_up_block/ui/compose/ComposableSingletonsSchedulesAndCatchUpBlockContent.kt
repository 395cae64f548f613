package com.global.schedules_and_catch_up_block.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.global.layout.views.page.block.compose.views.block_container.BlockContainer

/**
 * Each lambda is built once, so Compose gets the same instance on every recomposition.
 */
object ComposableSingletonsSchedulesAndCatchUpBlockContent {

    //region Compact layout
    val lambda1 = @Composable {
        // remember keeps one no-op listener across recompositions.
        CompactSchedulesAndCatchUpBlockContent(
            state = previewState,
            thumbnailBaseUrl = "",
            eventListener = remember { {} }
        )
    }
    //endregion

    //region Compact layout in block container
    val lambda2 = @Composable {
        // Reuses lambda1, so edits to the compact layout also appear here.
        BlockContainer(
            containerParams = containerParams,
            blockContent = lambda1
        )
    }
    //endregion

    //region Medium expanded layout
    val lambda3 = @Composable {
        MediumExpandedSchedulesAndCatchUpBlockContent(
            state = previewState,
            thumbnailBaseUrl = "",
            eventListener = remember { {} }
        )
    }
    //endregion

    //region Medium expanded layout in block container
    val lambda4 = @Composable {
        BlockContainer(
            containerParams = containerParams,
            blockContent = lambda3
        )
    }
    //endregion
}
