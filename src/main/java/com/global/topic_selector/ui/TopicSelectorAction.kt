/*
 * Lists the actions the topic selector sends through the MviAction type: the initial action,
 * lifecycle resume, edits to the section list, adding or removing one item, reset, reset
 * confirmed, and save.
 */
package com.global.topic_selector.ui

import com.global.guacamole.mvi3.MviAction
import com.global.topic_selector.domain.data.TopicSelectorSection

sealed class TopicSelectorAction : MviAction {
    data object InitialAction : TopicSelectorAction()
    data object OnLifecycleResumeAction : TopicSelectorAction()
    /**
     * Carries a whole list of sections, while the add and remove actions carry one item each.
     */
    data class OnSelectionModifiedAction(val sections: List<TopicSelectorSection>) : TopicSelectorAction()
    data object OnResetAction : TopicSelectorAction()
    data object OnResetConfirmedAction : TopicSelectorAction()
    data class AddTopicAction(val item: TopicSelectorSection.Item) : TopicSelectorAction()
    data class RemoveTopicAction(val item: TopicSelectorSection.Item) : TopicSelectorAction()
    data object OnSaveAction : TopicSelectorAction()
}
