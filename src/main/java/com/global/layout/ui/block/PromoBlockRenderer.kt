/*
 * Draws a promo banner without a frame, through the same BannerContent and tap callback that the
 * banner renderer uses.
 */
package com.global.layout.ui.block

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.global.layout.views.page.PageIntent
import com.global.layout.views.page.block.PromoBanner
import com.global.layout.views.page.block.banner.BannerContent

class PromoBlockRenderer: NoFrameBlockRenderer<PromoBanner> {
    @Composable
    override fun Render(block: PromoBanner, onIntent: (PageIntent) -> Unit) {
        val url = block.images.imageUrl

        // The callback is remembered per block and onIntent, and a missing action event still
        // yields a BlockAction holding null.
        val handleAction: () -> Unit = remember(block, onIntent) {
            { onIntent(PageIntent.BlockAction(block.onActionEvent?.asAction)) }
        }

        BannerContent(bannerUrl = url, handleAction = handleAction)
    }
}
