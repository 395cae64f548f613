/*
 * Holds two-argument lambdas chosen by caseIndex, with primary and secondary carrying what each
 * case needs. Case 0 takes a save action and the current Lce state, and returns a stream of
 * reducers that runs the save use case only while content is loaded. Any other index is a
 * drag-and-drop predicate: it raises a shared Boolean flag and reports whether the section at the
 * dragged-over index is a selected item.
 */
package com.global.topic_selector.ui

import androidx.compose.runtime.MutableState

import com.global.brandhub.nowplaying.NowPlayingCleanupAction
import com.global.guacamole.mvi3.Lce
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.mvi3.identityComposeReducer
import com.global.topic_selector.domain.SaveTopicSelectionUseCase
import com.global.topic_selector.domain.data.TopicSelectorSection
import com.global.ui_components.compose.drag_and_drop.ItemPosition

import io.reactivex.rxjava3.core.Observable

/**
 * Two-argument function selected by [caseIndex]: case 0 saves the selected topics,
 * any other case decides whether a dragged-over position holds a selected item.
 */
class SaveAndDragPredicate(
    val caseIndex: Int,
    val primary: Any?,
    val secondary: Any?
) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                p0 as TopicSelectorAction.OnSaveAction
                val state = p1 as Lce<*>
                // Only the viewIds of selected Item sections are saved; for example, a selected
                // Item a, a non-Item section and an unselected Item b give just a's viewId.
                // startWith emits onSaveStart before the save runs, andThen emits onSaveComplete
                // only once the save completes, the two side effects run with the core on error or
                // completion, and onErrorResumeNext swaps an error for the fallback's stream.
                val reducer = if (state is Lce.Content<*>) {
                    val core = secondary as MviCore<*>
                    (primary as SaveTopicSelectionUseCase).invoke((state.data as TopicSelectorViewState).sections
                        .filterIsInstance<TopicSelectorSection.Item>()
                        .filter { it.isSelected }
                        .map { it.viewId }).doOnError(SaveSelectionErrorHandler(core))
                        .doOnComplete(NowPlayingCleanupAction(core, 6))
                        .andThen(TopicSelectorReducer.onSaveComplete())
                        .onErrorResumeNext(SaveSelectionErrorFallback)
                        .startWith(TopicSelectorReducer.onSaveStart())
                } else {
                    // In any state other than Content, the save is ignored and the state passes
                    // through unchanged.
                    Observable.just(identityComposeReducer<TopicSelectorViewState>())
                }
                reducer
            }

            else -> {
                val draggedOver = p0 as ItemPosition
                p1 as ItemPosition
                (primary as MutableState<Boolean>).value = true
                val sections = (secondary as MutableState<*>).value as List<TopicSelectorSection>
                // getOrNull turns an index outside the list into null, which gives false instead
                // of throwing.
                val section = sections.getOrNull(draggedOver.index)
                section is TopicSelectorSection.Item && section.isSelected
            }
        }
    }
}
