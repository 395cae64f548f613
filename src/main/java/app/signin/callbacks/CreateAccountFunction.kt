/*
 * Supplies values to CreateAccountFragment, with caseId choosing what invoke returns: the saved
 * gate state, the gate origin, the form field map, the fragment's origin, the trimmed password,
 * the date format pattern, or the trimmed country text. Case 2 hands instances of this same class
 * to three fields, so confirm password can read the current password (case 4), date of birth reads
 * the date pattern (case 5) and postcode reads the country (case 6, which reaches the else
 * branch).
 */
package app.signin.callbacks

import com.global.core.SignInGateOrigin
import com.global.core.view.FormElement
import com.global.user.presenters.InputId
import com.global.user.utils.SignInGateManager
import com.global.user.views.signin.CreateAccountFragment

class CreateAccountFunction(private val fragment: CreateAccountFragment, private val caseId: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseId) {
            0 -> {
                // Unlike case 1 this yields null when the state key is missing, which is why
                // invoke returns Any?; an unknown name still throws from valueOf.
                fragment.arguments?.getString("signin_gate_state_key")?.let { SignInGateManager.SignInGateState.valueOf(it) }
            }
            1 -> {
                fragment.arguments?.getString("ORIGIN_KEY")?.let { SignInGateOrigin.valueOf(it) }
                    ?: throw IllegalArgumentException("ORIGIN_KEY not found in CreateAccountFragment arguments")
            }
            2 -> {
                // EMAIL is listed twice; the later entry replaces the first one in the map
                mapOf(
                    InputId.EMAIL to FormElement.create(fragment.binding!!.emailInputLayout),
                    InputId.PASSWORD to FormElement.create(fragment.binding!!.passwordInputLayout),
                    InputId.CONFIRM_PASSWORD to FormElement.create(fragment.binding!!.confirmPasswordInputLayout, CreateAccountFunction(fragment, 4)),
                    InputId.FIRST_NAME to FormElement.create(fragment.binding!!.firstNameInputLayout),
                    InputId.SURNAME to FormElement.create(fragment.binding!!.surnameInputLayout),
                    InputId.DATE_OF_BIRTH to FormElement.create(fragment.binding!!.dateOfBirthInputLayout, CreateAccountFunction(fragment, 5)),
                    InputId.EMAIL to FormElement.create(fragment.binding!!.emailInputLayout),
                    InputId.COUNTRY to FormElement.create(fragment.binding!!.countryInputLayout),
                    InputId.POST_CODE to FormElement.create(fragment.binding!!.addressPostcodeInputLayout, CreateAccountFunction(fragment, 6)),
                    InputId.GENDER to FormElement.create(fragment.binding!!.genderInputLayout),
                    InputId.TELEPHONE to FormElement.create(fragment.binding!!.telephoneInputLayout)
                )
            }
            3 -> {
                fragment.origin
            }
            4 -> {
                // Read when the callback runs, so it reflects what is typed at that moment;
                // trimming drops leading and trailing spaces before comparison by the caller.
                fragment.binding!!.passwordInput.text.toString().trim()
            }
            5 -> {
                fragment.dateFormatPattern
            }
            else -> fragment.binding!!.countryInput.text.toString().trim()
        }
    }
}
