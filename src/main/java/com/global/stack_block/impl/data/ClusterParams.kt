/*
 * Each stack entry is either one default item or a custom list with a nullable background color.
 */
package com.global.stack_block.impl.data

sealed interface ClusterParams {
    data class DefaultStackItem(val item: NewStackBlockContentParams) : ClusterParams
    data class CustomCluster(
        val backgroundColor: String?,
        val items: List<NewStackBlockContentParams>
    ) : ClusterParams
}
