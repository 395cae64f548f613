/*
 * Renders a preview Column of two StackHeaderItem calls that share the same padding. Both get x2
 * title padding on start, top and end, with zero bottom padding. The first call overrides fields
 * of samplePreviewItem. The second uses the sample unchanged, so the two can be compared in one
 * view.
 */
package com.global.stack_block.impl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.global.design_system.theme.DesignSystem
import com.global.stack_block.ui.StackItemPadding

@Suppress("ktlint")
internal object ComposableSingletonsStackHeaderItemKt1 {
    /**
     * The background modifier comes before padding, so the primary color fills the full width,
     * including the x2 horizontal inset.
     */
    val instance: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .background(DesignSystem.color.backgroundPrimaryDefault)
                .fillMaxWidth()
                .padding(
                    horizontal = DesignSystem.spacing.x2,
                ),
        ) {
            // The copy replaces title with an empty list and sets the description, textColor and
            // promo strings. This shows the header with no title entries.
            StackHeaderItem(
                samplePreviewItem().copy(
                    title = emptyList(),
                    description = "Donald Trump!",
                    textColor = "#DA291C",
                    promo = "#ffffff",
                ),
                StackItemPadding(
                    titlePadding = PaddingValues(
                        start = DesignSystem.spacing.x2,
                        top = DesignSystem.spacing.x2,
                        end = DesignSystem.spacing.x2,
                    ),
                ),
            )
            // The unmodified sample serves as a baseline against the overridden item above, and
            // uses the same padding.
            StackHeaderItem(
                samplePreviewItem(),
                StackItemPadding(
                    titlePadding = PaddingValues(
                        start = DesignSystem.spacing.x2,
                        top = DesignSystem.spacing.x2,
                        end = DesignSystem.spacing.x2,
                    ),
                ),
            )
        }
    }
}
