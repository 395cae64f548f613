package com.global.topic_selector.ui

import androidx.compose.runtime.Composable
import com.global.topic_selector.domain.data.TopicSelectorHeaderType
import com.global.topic_selector.domain.data.TopicSelectorSection

object ComposableSingletonsTopicSelectorKt {

    // Sample content for the topic selector preview: five selected and five unselected items
    internal val topicSelectorPreview: @Composable () -> Unit = {
        val previewSections = buildList<TopicSelectorSection> {
            add(TopicSelectorSection.Header(TopicSelectorHeaderType.Selected))
            // `1 until 6` excludes 6, so this adds ids 1 to 5; the second range continues at 6 so
            // no two preview items share an id.
            addAll((1 until 6).map { TopicSelectorSection.Item("id $it", "Item $it", true) })
            add(TopicSelectorSection.Reset)
            add(TopicSelectorSection.Header(TopicSelectorHeaderType.Unselected))
            // Ids 6 to 10 sit under the Unselected header, so their third argument is false,
            // unlike the items above Reset.
            addAll((6 until 11).map { TopicSelectorSection.Item("id $it", "Item $it", false) })
        }
        TopicSelector(previewSections, { })
    }
}
