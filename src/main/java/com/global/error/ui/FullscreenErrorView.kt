/*
 * Full-screen error overlay that only inflates its full-screen layout; showing, hiding and texts
 * come from AbstractErrorView.
 */
package com.global.error.ui

import android.content.Context
import android.util.AttributeSet

class FullscreenErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : AbstractErrorView(context, attrs, defStyleAttr) {

    init {
        inflateLayout(R.layout.view_error_fullscreen)
    }
}
