/*
 * Answers lookups for AdditionalDataFragment, with caseId choosing what invoke returns: the gate
 * origin stored in the fragment arguments, the input field map, the fragment's origin, its date
 * format pattern, or the typed country text.
 */
package app.signin.callbacks

import com.global.core.SignInGateOrigin
import com.global.core.view.FormElement
import com.global.user.presenters.InputId
import com.global.user.views.signin.AdditionalDataFragment

class AdditionalDataFunction(private val fragment: AdditionalDataFragment, private val caseId: Int) : () -> Any {
    override fun invoke(): Any {
        return when (caseId) {
            0 -> {
                // Throws when ORIGIN_KEY is absent, and enum valueOf also throws if the stored
                // string names no SignInGateOrigin constant.
                fragment.arguments?.getString("ORIGIN_KEY")?.let { SignInGateOrigin.valueOf(it) }
                    ?: throw IllegalArgumentException("ORIGIN_KEY not found in AdditionalDataFragment arguments")
            }
            1 -> {
                // The map is rebuilt from binding on each call, so binding must be set or the !!
                // throws; date of birth and postcode get this same class with cases 3 and 4 as
                // callbacks.
                mapOf(
                    InputId.EMAIL to FormElement.create(fragment.binding!!.emailInputLayout),
                    InputId.FIRST_NAME to FormElement.create(fragment.binding!!.firstNameInputLayout),
                    InputId.DATE_OF_BIRTH to FormElement.create(fragment.binding!!.dateOfBirthInputLayout, AdditionalDataFunction(fragment, 3)),
                    InputId.COUNTRY to FormElement.create(fragment.binding!!.countryInputLayout),
                    InputId.POST_CODE to FormElement.create(fragment.binding!!.addressPostcodeInputLayout, AdditionalDataFunction(fragment, 4)),
                    InputId.GENDER to FormElement.create(fragment.binding!!.genderInputLayout)
                )
            }
            2 -> {
                fragment.origin
            }
            3 -> {
                fragment.dateFormatPattern
            }
            else -> fragment.binding!!.countryInput.text.toString()
        }
    }
}
