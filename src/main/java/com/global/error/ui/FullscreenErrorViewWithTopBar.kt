/*
 * Full-screen error overlay whose layout carries a toolbar. setTitle writes to the same toolbar
 * that the base class already padded for system bars.
 */
package com.global.error.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar

class FullscreenErrorViewWithTopBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : AbstractErrorView(context, attrs, defStyleAttr) {

    init {
        inflateLayout(R.layout.view_error_fullscreen_with_toolbar)
    }

    fun setTitle(title: String) = findViewById<Toolbar>(R.id.toolbar).setTitle(title)
}
