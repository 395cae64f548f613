/*
 * Shows a side-by-side header followed by a row of two StackSideBySideItemImpl cells, in a
 * full-width column on the primary background. Both cells get x2 content padding on all sides and
 * equal weights, so they split the row width evenly after the gap.
 */
package com.global.stack_block.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.global.design_system.theme.DesignSystem
import com.global.stack_block.api.ui.SideBySideItemPadding
import com.global.stack_block.api.ui.StackItemPadding

@Suppress("FunctionName")
internal fun StackSideBySideItemImplLambda(): @Composable () -> Unit = {
    val x2 = DesignSystem.spacing.x2
    val x4 = DesignSystem.spacing.x4
    Column(
        modifier = Modifier
            .background(DesignSystem.color.backgroundPrimaryDefault)
            .fillMaxWidth()
            .padding(x2, 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only this copy sets isSideBySide to true, and its header padding is horizontal only.
        val item = generateDummyItem().copy(isSideBySide = true)
        StackHeaderItem(item, StackItemPadding(contentPadding = PaddingValues(horizontal = x2)))

        // Children are centered vertically, packed from the start edge and separated by an x4 gap.
        Row(
            modifier = c_2.n(Modifier),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(x4, Alignment.Start),
        ) {
            val item1 = generateDummyItem()
            // weight(1f, true) makes the cell fill its share of the space left after the gap. With
            // a 300dp row and a 20dp gap, each cell is 140dp wide.
            StackSideBySideItemImpl(
                item1,
                SideBySideItemPadding(contentPadding = PaddingValues(x2)),
                modifier = Modifier.weight(1f, true).fillMaxHeight(),
            )

            // A different title and no metadata give the two cells unequal content, showing how
            // the pair lines up.
            val item2 = generateDummyItem().copy(title = "Elon Mask!", metadata = null)
            StackSideBySideItemImpl(
                item2,
                SideBySideItemPadding(contentPadding = PaddingValues(x2)),
                modifier = Modifier.weight(1f, true).fillMaxHeight(),
            )
        }
    }
}
