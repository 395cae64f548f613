/*
 * Builds a new RegistrationState from an old one by replacing one field, chosen by caseIndex, with
 * a FieldState made of display text and the result. The old state is never mutated; copy keeps
 * every other field. The secondary constructor takes the first two arguments in the opposite
 * order.
 */
package com.global.account_access.ui.registration

import com.global.guacamole.result.Result
import com.global.user.domain.Country
import com.global.user.domain.Email
import com.global.user.domain.FirstName
import com.global.user.domain.Postcode

// Shared reducer; caseIndex selects which form field of the state is replaced.
class RegistrationStateReducer(
    val result: Result?,
    val defaultValue: String,
    val caseIndex: Int,
) : Function1<Any?, Any> {

    constructor(defaultValue: String, result: Result?, caseIndex: Int) : this(result, defaultValue, caseIndex)

    override fun invoke(value: Any?): Any {
        // The input must be a RegistrationState in every case, or the cast throws.
        val state = value as RegistrationState
        when (caseIndex) {
            0 -> {
                // Password keeps defaultValue as its text whatever the result holds; only the
                // result is stored beside it. Cases 2 and 4 do the same.
                val newPassword = RegistrationState.FieldState(defaultValue, result)
                return state.copy(password = newPassword)
            }
            1 -> {
                val data = result?.value() as FirstName?
                val name = data?.toString() ?: defaultValue
                val newName = RegistrationState.FieldState(name, result)
                return state.copy(name = newName)
            }
            2 -> {
                val newDateOfBirth = RegistrationState.FieldState(defaultValue, result)
                return state.copy(dateOfBirth = newDateOfBirth)
            }
            3 -> {
                val data = result?.value() as Postcode?
                val postcode = data?.toString() ?: defaultValue
                val newPostcode = RegistrationState.FieldState(postcode, result)
                return state.copy(postcode = newPostcode)
            }
            4 -> {
                val newGender = RegistrationState.FieldState(defaultValue, result)
                return state.copy(gender = newGender)
            }
            5 -> {
                val country = result?.value() as Country?
                val isOther = country == Country.OTHER
                val oldPostcode = state.postcode
                // Choosing Country.OTHER sends the existing postcode through clearValidation. Any
                // other country, or a null result, keeps the postcode as it was, so two fields can
                // change in one step.
                val newPostcode = if (isOther) oldPostcode.clearValidation() else oldPostcode
                val newCountry = RegistrationState.FieldState(defaultValue, result)
                return state.copy(country = newCountry, postcode = newPostcode)
            }
            else -> {
                // Every caseIndex above 5, or negative, updates email, using the same fallback
                // rule as name.
                val data = result?.value() as Email?
                val email = data?.toString() ?: defaultValue
                val newEmail = RegistrationState.FieldState(email, result)
                return state.copy(email = newEmail)
            }
        }
    }
}
