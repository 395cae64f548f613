/*
 * Holds three stored composable lambdas, each stacking one classic flag in a horizontally centred
 * Column, first at FlagSize.SMALL and then at FlagSize.LARGE, with a 5 dp spacer between them. The
 * lambdas share no state and build their own trees, so they can be composed in any order.
 */
package com.global.layout.views.page.block.compose.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsFlagsKt {

    /**
     * Shows liveFlagClassic, and lambda2 and lambda3 repeat the same shape for breakingFlagClassic
     * and exclusiveFlagClassic, so each lambda varies only the flag function.
     */
    val lambda1: @Composable () -> Unit = {
        Column(horizontalAlignment = Alignment.CenterHorizontally) { 
            liveFlagClassic(size = FlagSize.SMALL)
            Spacer(Modifier.height(5.dp))
            liveFlagClassic(size = FlagSize.LARGE)
        }
    }

    val lambda2: @Composable () -> Unit = {
        Column(horizontalAlignment = Alignment.CenterHorizontally) { 
            breakingFlagClassic(size = FlagSize.SMALL)
            Spacer(Modifier.height(5.dp))
            breakingFlagClassic(size = FlagSize.LARGE)
        }
    }

    val lambda3: @Composable () -> Unit = {
        Column(horizontalAlignment = Alignment.CenterHorizontally) { 
            exclusiveFlagClassic(size = FlagSize.SMALL)
            Spacer(Modifier.height(5.dp))
            exclusiveFlagClassic(size = FlagSize.LARGE)
        }
    }
}
