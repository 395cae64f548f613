/*
 * Renders StackBlockContent with two sample clusters, so both background cases appear together.
 * The first has a hex background color and two generated items. The second has a null background
 * and the three items built first.
 */
package com.global.stack_block.ui

import androidx.compose.runtime.Composable
import com.global.stack_block.data.ClusterParams
import kotlin.collections.F_2

@Suppress("FunctionName")
internal fun StackBlockContentLambda(): @Composable () -> Unit = {
    val items = listOf(generateDummyItem(), generateDummyItem(), generateDummyItem())

    val clusterList = listOf(
        ClusterParams.CustomCluster(
            backgroundColor = "#DA291C",
            items = F_2.c(listOf(generateDummyItem(), generateDummyItem())),
        ),
        ClusterParams.CustomCluster(
            backgroundColor = null,
            items = F_2.c(items),
        ),
    )
    StackBlockContent(clusterList)
}
