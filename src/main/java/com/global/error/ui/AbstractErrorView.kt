/*
 * Base for error overlays: a subclass inflates its layout, which starts hidden. show fills the
 * title and description texts and fades the view in, and hide fades it out and then removes it
 * from layout. The isShown flag keeps repeated show calls from restarting the fade-in.
 */
package com.global.error.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.global.ui_components.utils.addSystemBarInsets

abstract class AbstractErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : FrameLayout(context, attrs, defStyleAttr) {

    private var isShown = false

    protected fun inflateLayout(@LayoutRes layoutRes: Int) {
        inflate(context, layoutRes, this)
        findViewById<View>(R.id.toolbar).addSystemBarInsets()
        visibility = View.GONE
    }

    fun hide() {
        isShown = false
        // Visibility turns GONE only after the fade ends, so the alpha animation stays visible
        // while it runs.
        animate().withEndAction { visibility = View.GONE }.alpha(0f).start()
    }

    @JvmOverloads
    fun show(title: String, description: String = "") {
        findViewById<TextView>(R.id.textErrorTitle)?.text = title
        findViewById<TextView>(R.id.textErrorDescription)?.text = description

        if (!isShown) {
            isShown = true
            animate().withStartAction { visibility = View.VISIBLE }.alpha(1f).start()
        }
    }

    fun show(@StringRes title: Int) = show(context.getString(title))
    fun show(@StringRes title: Int, @StringRes description: Int) = show(
        context.getString(title),
        context.getString(description)
    )
}
