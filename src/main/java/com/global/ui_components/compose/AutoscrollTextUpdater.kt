/*
 * Serves as one callback for two jobs picked by `which`: mode 0 passes a measured pixel height and
 * the float state in `target` on to updateSlideInSlideOutWithFade, and other modes set `target` as
 * the view's text.
 */
package com.global.ui_components.compose

import android.widget.TextView
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates
import com.global.ui_components.text.AutoscrollTextView

// `which` 0 reports the measured height, otherwise the text is pushed into the view.
class AutoscrollTextUpdater(
    private val target: Any?,
    private val which: Int
) : (Any?) -> Unit {

    override fun invoke(any: Any?) {
        when (which) {
            0 -> {
                val height = (any as LayoutCoordinates).size.height
                updateSlideInSlideOutWithFade(target as MutableFloatState, height)
            }
            else -> {
                // Either cast throws ClassCastException when the argument or target has another
                // type.
                val view: TextView = any as AutoscrollTextView
                view.text = target as String
            }
        }
    }
}
