/*
 * Draws a live radio block by converting it, with the page's intent callback, into the parameters
 * LiveRadioBlockContent needs.
 */
package com.global.layout.ui.block

import androidx.compose.runtime.Composable
import com.global.layout.views.page.PageIntent
import com.global.layout.views.page.block.LiveRadioBlock
import com.global.layout.views.page.block.compose.views.liveradio.LiveRadioBlockContent
import com.global.layout.views.page.block.compose.views.liveradio.mapToLiveRadioParams

class LiveRadioBlockRenderer: BlockRenderer<LiveRadioBlock> {
    @Composable
    override fun Render(block: LiveRadioBlock, onIntent: (PageIntent) -> Unit) {
        // The result is not remembered, so the conversion repeats on each recomposition.
        val liveRadioParams = block.mapToLiveRadioParams(onIntent)

        LiveRadioBlockContent(liveRadioBlockParams = liveRadioParams)
    }
}
