/*
 * Shows ListItemSingleBlockContentMobile both on its own and framed by a titled BlockContainer.
 * samplePlaylistItem drives the first pair and sampleVideoItem drives the rest. Only the last
 * lambda runs its content inside OverrideVideoProvider with a FakeVideoPlayerProvider.
 */
package com.global.layout.views.page.block.compose.views

import androidx.compose.runtime.Composable
import com.global.layout.views.page.block.compose.model.BlockContainerParams
import com.global.layout.views.page.block.compose.views.block_container.BlockContainer
import com.global.videos.ui.block_view_player.FakeVideoPlayerProvider
import com.global.videos.ui.block_view_player.OverrideVideoProvider

internal object ComposableSingletonsListItemSingleBlockContentKt {

    val lambda1: @Composable () -> Unit = {
        ListItemSingleBlockContentMobile(item = samplePlaylistItem)
    }

    /**
     * The two BlockContainerParams strings are passed by position, so their order has to match the
     * constructor's parameter order.
     */
    val lambda2: @Composable () -> Unit = {
        BlockContainer(params = BlockContainerParams("Catch Up With Station One", "radio x")) { 
            ListItemSingleBlockContentMobile(item = samplePlaylistItem)
        }
    }

    val lambda3: @Composable () -> Unit = {
        ListItemSingleBlockContentMobile(item = sampleVideoItem)
    }

    val lambda4: @Composable () -> Unit = {
        BlockContainer(params = BlockContainerParams("Video Content", "radio x")) { 
            ListItemSingleBlockContentMobile(item = sampleVideoItem)
        }
    }

    /**
     * Builds the same tree as lambda4, nested one level deeper so that the BlockContainer and the
     * video item compose inside the overridden provider.
     */
    val lambda5: @Composable () -> Unit = {
        OverrideVideoProvider(provider = FakeVideoPlayerProvider()) {
        BlockContainer(params = BlockContainerParams("Video Content", "radio x")) { 
            ListItemSingleBlockContentMobile(item = sampleVideoItem)
        }
        }
    }
}
