/*
 * Models the sections of a topic selector list, each with a viewId that defaults to a random UUID,
 * while an Item uses its topic id instead.
 */
package com.global.topic_selector.domain.data

import java.util.UUID

abstract class TopicSelectorSection(val viewId: String = UUID.randomUUID().toString()) {

    data class Message(val type: TopicSelectorMessageType) : TopicSelectorSection()

    data class Header(val type: TopicSelectorHeaderType) : TopicSelectorSection()

    data class Item(
        val id: String,
        val name: String,
        val isSelected: Boolean = false
    ) : TopicSelectorSection(id)

    /**
     * As a data object, Reset has one instance, so its random viewId is fixed once.
     */
    data object Reset : TopicSelectorSection()
}
