/*
 * Draws a social block in Compose with no surrounding frame, handing its text and items to
 * SocialBlockContent.
 */
package com.global.social_block.ui

import androidx.compose.runtime.Composable

import com.global.layout.ui.block.NoFrameBlockRenderer
import com.global.layout.views.page.PageIntent
import com.global.social_block.data.RedesignedSocialBlock
import com.global.social_block.ui.content.SocialBlockContent

class RedesignedSocialBlockRenderer : NoFrameBlockRenderer<RedesignedSocialBlock> {
    @Composable
    override fun Render(
        block: RedesignedSocialBlock,
        onIntent: (PageIntent) -> Unit,
    ) {
        // Only title, subtitle and items reach the content; onIntent is not passed on, so this
        // content sends no page intents.
        SocialBlockContent(
            title = block.title,
            subtitle = block.subtitle,
            items = block.items,
        )
    }
}
