/*
 * Lays out two StackHeaderItem samples in a full-width column on the primary background, with x2
 * horizontal padding and no vertical padding.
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
internal fun StackHeaderItemLambda(): @Composable () -> Unit = {
    val x2 = DesignSystem.spacing.x2
    Column(
        modifier = Modifier.background(DesignSystem.color.backgroundPrimaryDefault)
            .fillMaxWidth()
            .padding(x2, 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Overrides the title, background and text color and clears metadata, so this header
        // differs from the plain generated one below.
        val item1 = generateDummyItem().copy(
            title = "Donald Trump!",
            backgroundColor = "#DA291C",
            textColor = "#ffffff",
            metadata = null,
        )
        StackHeaderItem(item1, StackItemPadding(contentPadding = PaddingValues(x2, x2, x2, x2)))

        // Uses the same x2 content padding on all four sides as the first header, so only the item
        // data differs between the two.
        val item2 = generateDummyItem()
        StackHeaderItem(item2, StackItemPadding(contentPadding = PaddingValues(x2, x2, x2, x2)))
    }
}
