/*
 * Renders a preview Column that stacks one StackHeaderItem above two StackRegularItemImpl calls.
 * All three take data from samplePreviewRegularItem, or a copy of it. Each call gets its own
 * StackItemPadding, so the same content shows different spacing setups. PaddingValues sides that
 * are not named default to zero.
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
internal object ComposableSingletonsStackRegularItemImplKt1 {
    /**
     * Background is applied before padding, so the color spans the whole width under the x2
     * horizontal padding.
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
            // The header's title gets x2 padding on both the start and end sides, and no top or
            // bottom padding.
            StackHeaderItem(
                samplePreviewRegularItem(),
                StackItemPadding(
                    titlePadding = PaddingValues(horizontal = DesignSystem.spacing.x2),
                ),
            )

            // Image padding is x2 on the bottom only. Title padding is x2 on start, top and end.
            // Description padding is x2 on end only.
            StackRegularItemImpl(
                samplePreviewRegularItem(),
                StackItemPadding(
                    imagePadding = PaddingValues(bottom = DesignSystem.spacing.x2),
                    titlePadding = PaddingValues(
                        start = DesignSystem.spacing.x2,
                        top = DesignSystem.spacing.x2,
                        end = DesignSystem.spacing.x2,
                    ),
                    descriptionPadding = PaddingValues(end = DesignSystem.spacing.x2),
                ),
            )

            // The copy has an empty title list and a set description. PaddingValues() with no
            // arguments zeroes the image padding on all four sides. The title gets x2 on start
            // only, and the description gets x2 on top and end.
            StackRegularItemImpl(
                samplePreviewRegularItem().copy(
                    title = emptyList(),
                    description = "Elon Mask!",
                ),
                StackItemPadding(
                    imagePadding = PaddingValues(),
                    titlePadding = PaddingValues(start = DesignSystem.spacing.x2),
                    descriptionPadding = PaddingValues(top = DesignSystem.spacing.x2, end = DesignSystem.spacing.x2),
                ),
            )
        }
    }
}
