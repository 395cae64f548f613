/*
 * A zero-argument lambda with two unrelated bodies picked by caseIndex, whose four stored fields
 * mean different things in each case. Case 0 brings a ProgressState in line with a requested
 * visibility, expected position and size, and launches AnimateOffsetScope animations on the
 * state's scope. Case 1 builds an F2_2 that starts at H2_2.Hidden.
 */
package app.scroll

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material.F2_2
import androidx.compose.material.H2_2
import androidx.compose.ui.unit.Density

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class SheetStateFactory private constructor(val caseIndex: Int, val owner: Any, val flag: Boolean, val source: Any, val spec: Any): Lambda<Any>(0), () -> Any {
    /**
     * Case 0 keeps the state in owner, the visibility in flag, positionRef in source and sizeRef
     * in spec.
     */
    constructor(state: ProgressState, visible: Boolean, positionRef: Ref.FloatRef, sizeRef: Ref.FloatRef) : this(0, state, visible, positionRef, sizeRef)

    /**
     * Case 1 keeps the density in owner, skipHiddenState in flag, the function in source and the
     * animation spec in spec.
     */
    constructor(density: Density, function: Function1<*, *>, spec: AnimationSpec<*>
    , skipHiddenState: Boolean) : this(1, density, skipHiddenState, function, spec )

    override fun invoke(): Any {
        return when (this.caseIndex) {
            0 -> {
                val s = this.owner as ProgressState
                val isVisible = s.isVisible()
                val scope = s.scope
                val activeOffset = s.activeOffset
                // Only a change of visibility resets dragDistance and starts an animation:
                // becoming visible with activeOffset 240 targets 240, and becoming hidden targets
                // 0.
                if (isVisible != this.flag) {
                    s.visible.value = this.flag
                    s.dragDistance.p(0.0f)
                    val target = if (this.flag) activeOffset.a() else 0.0f
                    androidx.media3.common.audio.d_2.W(scope, null, null, AnimateOffsetScope(s, target, null), 3)
                }

                val expectedPosition = (this.source as Ref.FloatRef).element
                s.expectedPosition.p(expectedPosition)
                val newSize = (this.spec as Ref.FloatRef).element
                // A new size is always stored but is animated to only while visible; a hidden
                // state reaches it the next time flag turns it visible, because the branch above
                // then targets activeOffset.
                if (activeOffset.a() != newSize) {
                    activeOffset.p(newSize)
                    if (s.isVisible()) {
                        androidx.media3.common.audio.d_2.W(scope, null, null, (AnimateOffsetScope(s, newSize, null)), 3)
                    }
                }
                Unit
            }
            else -> {
                val initialValue = H2_2.Hidden
                val spec = this.spec
                val skipHiddenState = this.flag
                val density = this.owner as Density
                val confirmValueChange = this.source
                F2_2(
                    initialValue,
                    density, confirmValueChange as Function1<Any, Boolean>, spec  as AnimationSpec<Any?>, skipHiddenState
                )
            }
        }
    }
}
