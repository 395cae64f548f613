/*
 * Holds topic items split into selected and unselected lists, alongside a default ordering given
 * as strings.
 */
package com.global.topic_selector.domain.data

data class TopicSelection(
    val selected: List<TopicSelectorSection.Item>,
    val unselected: List<TopicSelectorSection.Item>,
    val defaultOrder: List<String>
)
