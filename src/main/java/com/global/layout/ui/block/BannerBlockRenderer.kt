/*
 * Draws a banner block without a frame, passing BannerContent its image URL and a tap callback.
 */
package com.global.layout.ui.block

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.global.layout.views.page.PageIntent
import com.global.layout.views.page.block.Banner
import com.global.layout.views.page.block.banner.BannerContent

class BannerBlockRenderer: NoFrameBlockRenderer<Banner> {
    @Composable
    override fun Render(block: Banner, onIntent: (PageIntent) -> Unit) {
        val url = block.images.imageUrl

        // The callback is rebuilt only when block or onIntent changes, and with no action event it
        // still fires an intent that carries null.
        val handleAction: () -> Unit = remember(block, onIntent) {
            { onIntent(PageIntent.BlockAction(block.onActionEvent?.asAction)) }
        }

        BannerContent(bannerUrl = url, handleAction = handleAction)
    }
}
