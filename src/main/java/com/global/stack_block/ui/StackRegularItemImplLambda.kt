/*
 * Shows one StackHeaderItem followed by two StackRegularItemImpl samples in a full-width column on
 * the primary background. Each sample gets a generated item and a StackItemPadding built from
 * spacing x2.
 */
package com.global.stack_block.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.global.design_system.theme.DesignSystem
import com.global.stack_block.api.ui.StackItemPadding

@Suppress("FunctionName")
internal fun StackRegularItemImplLambda(): @Composable () -> Unit = {
    val spacingX2 = DesignSystem.spacing.x2
    Column(
        modifier = Modifier
            .background(DesignSystem.color.backgroundPrimaryDefault)
            .fillMaxWidth()
            .padding(spacingX2, 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val item = generateDummyItem()
        // The header gets horizontal-only padding, so its top and bottom padding are zero.
        StackHeaderItem(item, StackItemPadding(contentPadding = PaddingValues(horizontal = spacingX2)))

        val item2 = generateDummyItem()
        // StackItemPadding takes three PaddingValues by position here: bottom x2, then start, top
        // and end x2, then end x2 only.
        StackRegularItemImpl(
            item2,
            StackItemPadding(
                PaddingValues(bottom = spacingX2),
                PaddingValues(start = spacingX2, top = spacingX2, end = spacingX2),
                PaddingValues(end = spacingX2),
            ),
        )

        // copy keeps every other generated field and replaces just the title and metadata.
        val item3 = generateDummyItem().copy(
            title = "Elon Mask!",
            metadata = null,
        )
        // Uses an empty first padding and start-only second padding, unlike item2, with custom
        // title and no metadata.
        StackRegularItemImpl(
            item3,
            StackItemPadding(
                PaddingValues(),
                PaddingValues(start = spacingX2),
                PaddingValues(top = spacingX2, end = spacingX2),
            ),
        )
    }
}
