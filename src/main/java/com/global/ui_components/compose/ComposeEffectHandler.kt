/*
 * Bundles four effect bodies selected by `which`, and each one casts its argument to the type its
 * mode expects. Modes 0 and 1 register a LifecycleStateObserver and return the onDispose result
 * that removes it. Mode 0 takes the owner from `captured`. Mode 1 takes the owner from
 * `state.value` and forwards events to the callback in `captured`. Mode 2 stores a height, and the
 * other modes set `state` to true and run an optional callback.
 */
package com.global.ui_components.compose

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.lifecycle.LifecycleOwner

// `which` selects the bundled effect or callback to run.
class ComposeEffectHandler(
    private val captured: Any?,
    private val state: MutableState<Any?>,
    private val which: Int
) : (Any?) -> Any? {

    /**
     * Arguments are swapped: target becomes captured and comes before state, with mode 1.
     */
    constructor(state: MutableState<Any?>, target: MutableState<Any?>) : this(target, state, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        return when (which) {
            0 -> {
                val observer = LifecycleStateObserver(state, 0)
                val owner = captured as LifecycleOwner
                owner.lifecycle.addObserver(observer)
                (argument as DisposableEffectScope).onDispose {
                    owner.lifecycle.removeObserver(observer)
                }
            }
            1 -> {
                // The lifecycle is read once here, so onDispose removes the observer from this
                // same lifecycle even if state.value changes later.
                val lifecycle = (state.value as LifecycleOwner).lifecycle
                val observer = LifecycleStateObserver(captured as MutableState<Any?>, 1)
                lifecycle.addObserver(observer)
                (argument as DisposableEffectScope).onDispose {
                    lifecycle.removeObserver(observer)
                }
            }
            2 -> {
                val height = (argument as LayoutCoordinates).size.height
                // Pixels are converted to Dp through the captured Density, so 300 px at density
                // 2.0 gives 150.dp.
                state.value = with(captured as Density) { height.toDp() }
                Unit
            }
            else -> {
                // The state is set before the callback runs, so a callback that reads it already
                // sees true.
                state.value = true
                (captured as (() -> Unit)?)?.invoke()
                Unit
            }
        }
    }
}
