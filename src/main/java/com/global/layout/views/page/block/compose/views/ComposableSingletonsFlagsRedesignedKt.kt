/*
 * Does the same job as the classic flag set but with liveFlag, breakingFlag and exclusiveFlag.
 * Each lambda stacks the SMALL and then the LARGE FlagSize of one flag in a horizontally centred
 * Column, and the three lambdas share nothing, so they compose independently.
 */
package com.global.layout.views.page.block.compose.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsFlagsRedesignedKt {

    val lambda1: @Composable () -> Unit = {
        Column(horizontalAlignment = Alignment.CenterHorizontally) { 
            liveFlag(size = FlagSize.SMALL)
            // This 5 dp Spacer is the only gap between the two sizes, because the Column is given
            // no spacing arrangement of its own.
            Spacer(Modifier.height(5.dp))
            liveFlag(size = FlagSize.LARGE)
        }
    }

    val lambda2: @Composable () -> Unit = {
        Column(horizontalAlignment = Alignment.CenterHorizontally) { 
            breakingFlag(size = FlagSize.SMALL)
            Spacer(Modifier.height(5.dp))
            breakingFlag(size = FlagSize.LARGE)
        }
    }

    val lambda3: @Composable () -> Unit = {
        Column(horizontalAlignment = Alignment.CenterHorizontally) { 
            exclusiveFlag(size = FlagSize.SMALL)
            Spacer(Modifier.height(5.dp))
            exclusiveFlag(size = FlagSize.LARGE)
        }
    }
}
