package com.global.stack_block.data

/**
 * Either a single plain row of items, or several rows sharing one optional background color.
 */
internal sealed interface ClusterParams {

    /** Used for rows that do not use custom configuration */
    data class DefaultStackItem(val row: List<StackBlockContentParams>) : ClusterParams

    /** Used for rows that include background color and/or text color customization */
    data class CustomCluster(
        val backgroundColor: String?,
        val rows: List<List<StackBlockContentParams>>
    ) : ClusterParams
}
