/*
 * Shows RedesignedSingleBlockContentMobile and RedesignedSingleBlockContentTablet with
 * redesignedPlaylistItem or redesignedVideoItem. Each item appears alone, framed by a
 * BlockContainer, or inside OverrideVideoProvider with a FakeVideoPlayerProvider. Each wrapper
 * adds one layer, so comparing neighbouring lambdas isolates the effect of that layer.
 */
package com.global.layout.views.page.block.compose.views

import androidx.compose.runtime.Composable
import com.global.layout.views.page.block.compose.model.BlockContainerParams
import com.global.layout.views.page.block.compose.views.block_container.BlockContainer
import com.global.videos.ui.block_view_player.FakeVideoPlayerProvider
import com.global.videos.ui.block_view_player.OverrideVideoProvider

internal object ComposableSingletonsSingleBlockContentKt {

    val lambda1: @Composable () -> Unit = {
        RedesignedSingleBlockContentMobile(item = redesignedPlaylistItem)
    }

    val lambda2: @Composable () -> Unit = {
        RedesignedSingleBlockContentMobile(item = redesignedVideoItem)
    }

    /**
     * BlockContainerParams gets a third positional string here, unlike the two-argument calls used
     * for the list-item content in this package.
     */
    val lambda3: @Composable () -> Unit = {
        BlockContainer(params = BlockContainerParams("Video Content", "radio x", "Watch all the Best Videos from Acme Media")) { 
        RedesignedSingleBlockContentMobile(item = redesignedVideoItem)
        }
    }

    val lambda4: @Composable () -> Unit = {
        OverrideVideoProvider(provider = FakeVideoPlayerProvider()) {
        BlockContainer(params = BlockContainerParams("Video Content", "radio x", "Watch all the Best Videos from Acme Media")) { 
        RedesignedSingleBlockContentMobile(item = redesignedVideoItem)
        }
        }
    }

    val lambda5: @Composable () -> Unit = {
        RedesignedSingleBlockContentTablet(item = redesignedVideoItem)
    }

    /**
     * Acts as the tablet counterpart of lambda4 without the BlockContainer, composing the tablet
     * layout directly inside the FakeVideoPlayerProvider override.
     */
    val lambda6: @Composable () -> Unit = {
        OverrideVideoProvider(provider = FakeVideoPlayerProvider()) {
        RedesignedSingleBlockContentTablet(item = redesignedVideoItem)
        }
    }
}
