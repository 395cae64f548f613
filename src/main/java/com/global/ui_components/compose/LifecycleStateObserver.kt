/*
 * Lifecycle observer with two behaviours chosen by `which`. Mode 0 keeps a boolean in `state` that
 * is true from ON_RESUME until ON_PAUSE. Other modes call the function currently held in
 * `state.value` with every event.
 */
package com.global.ui_components.compose

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

// `which` 0 tracks resumed state, otherwise the event is forwarded to the stored callback.
class LifecycleStateObserver(
    private val state: MutableState<Any?>,
    private val which: Int
) : LifecycleEventObserver {

    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
        when (which) {
            // Events other than resume and pause leave the value as it is, so an ON_STOP that
            // follows ON_PAUSE keeps it false.
            0 ->
                when (event) {
                    Lifecycle.Event.ON_RESUME ->
                        state.value = true
                    Lifecycle.Event.ON_PAUSE ->
                        state.value = false
                    else -> {}
                }
            else ->
                (state.value as (Lifecycle.Event) -> Unit)(event)
        }
    }
}
