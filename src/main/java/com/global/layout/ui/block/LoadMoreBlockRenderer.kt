/*
 * Shows a full-width spinner, centred horizontally and padded above and below by equal
 * design-system spacing, with no frame. Neither the block nor onIntent is read, so every
 * LoadingMoreBlock looks the same and this renderer never sends intents.
 */
package com.global.layout.ui.block

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemTheme
import com.global.layout.views.page.PageIntent
import com.global.layout.views.page.block.LoadingMoreBlock

class LoadMoreBlockRenderer: NoFrameBlockRenderer<LoadingMoreBlock> {
    @Composable
    override fun Render(block: LoadingMoreBlock, onIntent: (PageIntent) -> Unit) {
        // UI tests can find the column inside by its test tag, TAG_LOADING_MORE_BLOCK.
        DesignSystemTheme {
            // Centered progress indicator shown while the next page loads
            Column(
                modifier = Modifier.testTag("TAG_LOADING_MORE_BLOCK").fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(DesignSystem.spacing.x3))
                CircularProgressIndicator()
                Spacer(modifier = Modifier.height(DesignSystem.spacing.x3))
            }
        }
    }

    /**
     * The companion object has no members, but it gives the class a Companion that extensions can
     * target.
     */
    companion object
}
