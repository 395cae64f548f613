package com.global.ui_components.compose

import androidx.lifecycle.Lifecycle

// `which` selects the bundled callback: 0 runs on any value, otherwise only on ON_RESUME.
class CallbackAction(
    private val which: Int,
    private val callback: (() -> Unit)?
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (which) {
            0 ->
                callback?.invoke()
            else ->
                when (arg as Lifecycle.Event) {
                    // Only ON_RESUME fires; unlike mode 0, a null callback throws here instead of
                    // being skipped.
                    Lifecycle.Event.ON_RESUME ->
                        callback!!()
                    else -> {}
                }
        }
    }
}
