package com.global.ui_components.compose

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.lifecycle.LifecycleOwner

// `which` selects the bundled effect or callback to run.
class ComposeEffectHandler(
    private val strongRefs: Any?,
    private val onMeasuredChange: MutableState<Any?>,
    private val which: Int
) : (Any?) -> Any? {

    /**
     * Arguments are swapped: target becomes strongRefs and state becomes onMeasuredChange, with
     * mode 1.
     */
    constructor(state: MutableState<Any?>, target: MutableState<Any?>) : this(target, state, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(unit: Any?): Any? {
        return when (which) {
            0 -> {
                val observer = LifecycleStateObserver(onMeasuredChange, 0)
                val owner = strongRefs as LifecycleOwner
                owner.lifecycle.addObserver(observer)
                (unit as DisposableEffectScope).onDispose {
                    owner.lifecycle.removeObserver(observer)
                }
            }
            1 -> {
                // The lifecycle is captured once, so dispose removes the observer from the same
                // one even if the state value changes later.
                val lifecycle = (onMeasuredChange.value as LifecycleOwner).lifecycle
                val observer = LifecycleStateObserver(strongRefs as MutableState<Any?>, 1)
                lifecycle.addObserver(observer)
                (unit as DisposableEffectScope).onDispose {
                    lifecycle.removeObserver(observer)
                }
            }
            2 -> {
                val height = (unit as LayoutCoordinates).size.height
                // Pixels become Dp through the given density; 300 px at density 2 gives 150.dp.
                onMeasuredChange.value = with(strongRefs as Density) { height.toDp() }
                Unit
            }
            else -> {
                // The flag is set before the callback runs; a null callback is skipped.
                onMeasuredChange.value = true
                (strongRefs as (() -> Unit)?)?.invoke()
                Unit
            }
        }
    }
}
