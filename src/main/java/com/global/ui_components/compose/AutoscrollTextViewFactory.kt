/*
 * Builds an AutoscrollTextView for the given context and styles it with the stored text appearance
 * and color.
 */
package com.global.ui_components.compose

import android.content.Context
import android.widget.TextView
import com.sylerio.guacamole.views.AutoscrollTextView

class AutoscrollTextViewFactory(
    private val textAppearance: Int,
    private val textColor: Int
) : (Context) -> TextView {

    override fun invoke(context: Context): TextView {
        val view: TextView = AutoscrollTextView(context)
        view.setTextAppearance(textAppearance)
        // The color is set after the appearance so that it overrides any color the appearance
        // applies.
        view.setTextColor(textColor)
        return view
    }
}
