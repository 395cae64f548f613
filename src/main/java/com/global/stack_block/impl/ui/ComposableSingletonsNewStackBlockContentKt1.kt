/*
 * Builds sample NewStackBlockContent with two CustomCluster entries that differ in color and
 * styling.
 */
package com.global.stack_block.impl.ui

import androidx.compose.runtime.Composable
import com.global.guacamole.data.bff.layout.StyleOverrides
import com.global.stack_block.impl.data.ClusterParams

@Suppress("ktlint")
internal object ComposableSingletonsNewStackBlockContentKt1 {
    /**
     * The first cluster has a hex color, and both of its items use the same StyleOverrides. The
     * second cluster has a null color and mixes one styled item with two items whose
     * StyleOverrides are null on both fields. Together they put the set and null cases into one
     * render.
     */
    val instance: @Composable () -> Unit = {
        NewStackBlockContent(
            listOf(
                ClusterParams.CustomCluster(
                    "#DA291C",
                    listOf(
                        createSampleParams(StyleOverrides("#DA291C", "#ffffff")),
                        createSampleParams(StyleOverrides("#DA291C", "#ffffff")),
                    ),
                ),
                ClusterParams.CustomCluster(
                    null,
                    listOf(
                        createSampleParams(StyleOverrides("#DA291C", "#ffffff")),
                        createSampleParams(StyleOverrides(null, null)),
                        createSampleParams(StyleOverrides(null, null)),
                    ),
                ),
            ),
        )
    }
}
