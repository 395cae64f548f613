/*
 * Converts a TopicSelectionDTO into a TopicSelection by turning every topic in all into an Item.
 * An item is flagged selected when its id appears in the selected list, and the items are then
 * split by that flag.
 */
@file:JvmName("TopicSelectionKt")

package com.global.topic_selector.domain.data

import com.global.topic_selector.platform.TopicSelectionDTO

fun TopicSelectionDTO.toDomain(): TopicSelection {
    // An empty all list throws rather than producing an empty selection.
    if (all.isEmpty()) throw IllegalArgumentException("No topics found")

    val items = all.map { topic ->
        TopicSelectorSection.Item(id = topic.id, name = topic.name, isSelected = topic.id in this.selected)
    }
    // Selected items keep the order in which they appear in the DTO's selection list
    val selectedItems = items.filter { it.isSelected }.sortedWith { a, b -> compareValues(this.selected.indexOf(a.id), this.selected.indexOf(b.id)) }
    // Unselected items keep the order of all.
    val unselectedItems = items.filterNot { it.isSelected }

    return TopicSelection(
        selected = selectedItems,
        unselected = unselectedItems,
        defaultOrder = default
    )
}
