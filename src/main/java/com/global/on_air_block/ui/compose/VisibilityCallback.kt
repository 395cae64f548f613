/*
 * A single function object whose behaviour depends on kind. With kind 0 the argument is layout
 * coordinates, and a Boolean MutableState held inside state records whether the bounds overlap.
 * With any other kind the argument is a graphics layer scope, and its alpha is set from state's
 * numeric value. Both branches return Unit.
 */
package com.global.on_air_block.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.z_2
import com.global.videos.ui.block_view_player.LocalBlockVideoPlayer
import kotlin.Unit
import kotlin.jvm.functions.Function1

class VisibilityCallback(
    val state: State<*>,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any?  {
        val b1 = state
        when (kind) {
            0 -> {
                // A ClassCastException is thrown if kind does not match the argument's type.
                val coordinates = p1 as LayoutCoordinates
                @Suppress("UNCHECKED_CAST")
                val value = b1.value as MutableState<Boolean>
                val coordinates1 = coordinates.parentLayoutCoordinates

                // Visible when the parent's bounds overlap this node's bounds
                value.value =
                    if (coordinates1 != null) {
                        val parentBounds = z_2.b(coordinates1)
                        parentBounds.overlaps(z_2.b(coordinates))
                    } else {
                        // A node without a parent is reported as not visible.
                        false
                    }
                return Unit
            }

            else -> {
                val scope = p1 as GraphicsLayerScope
                val videoPlayerLocal = LocalBlockVideoPlayer

                // state.value must be a Number. For example, Int 1 gives an alpha of 1.0f.
                scope.alpha =
                    (b1.value as Number).toFloat()
                return Unit
            }
        }
    }
}
