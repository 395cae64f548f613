/*
 * Uses the same kind switch for a TextInputLayout: 0 sets the error, 2 the EditText text, any
 * other kind above 2 toggles visibility, and 1 enables or disables the inner EditText along with
 * its focusable mode.
 */
package com.global.core.view

import android.view.View
import com.global.ui_components.utils.setFocusableMode
import com.google.android.material.textfield.TextInputLayout
import kotlin.text.v_2

class TextInputLayoutBinder(val layout: TextInputLayout, val kind: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> layout.error = it as String
            2 -> layout.editText?.setText(it as String)
            1 -> {
                val kEnabled = it as Boolean
                layout.editText?.let { et ->
                    et.isEnabled = kEnabled
                    et.setFocusableMode(kEnabled)
                    et.text?.let {
                        val isEmpty = v_2.c0(it)?.isEmpty() == true
                        if (!isEmpty) {
                            return
                        }
                        et.setText(if (kEnabled) "" else "  ")
                    }
                }
            }
            else -> {
                layout.visibility = if (it as Boolean) View.VISIBLE else View.GONE
            }
        }
    }
}
