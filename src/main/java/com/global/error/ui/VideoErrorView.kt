/*
 * Standalone video error overlay with the same fade-in and fade-out as AbstractErrorView but no
 * texts and no shown flag. It inflates its layout and starts hidden.
 */
package com.global.error.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class VideoErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_error_video, this)
        visibility = View.GONE
    }

    fun hide() {
        animate().withEndAction { visibility = View.GONE }.alpha(0f).start()
    }

    fun show() {
        // During a fade, alpha is below 1, so show still starts the animation.
        if (alpha == 1f && visibility == View.VISIBLE) return // already fully shown

        animate().withStartAction { visibility = View.VISIBLE }.alpha(1f).start()
    }
}
