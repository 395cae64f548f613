/*
 * Writes one untyped value into a CountryCodePhoneView property chosen by kind: 0 sets the error,
 * 1 editable mode, 2 the phone number, and any other kind sets visibility (true VISIBLE, false
 * GONE).
 */
package com.global.core.view

import android.view.View
import com.global.ui_components.textinputlayout.CountryCodePhoneView

class CountryCodePhoneBinder(val view: CountryCodePhoneView, val kind: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                view.error = it as String
            }
            2 -> {
                view.phoneNumber = it as String
            }
            1 -> {
                view.editableMode = it as Boolean
            }
            else -> {
                view.visibility = if (it as Boolean) View.VISIBLE else View.GONE
            }
        }
    }
}
