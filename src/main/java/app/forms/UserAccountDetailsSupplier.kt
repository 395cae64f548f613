/*
 * Returns a value chosen by its type code: 0 the account-details form map, 1 the activity's
 * message bus, 2 the activity's date format pattern and any other code the country field text. In
 * the map, the date-of-birth element gets a supplier of that pattern and the postcode element gets
 * one of the country text, both built from the same activity.
 */
package app.forms

import com.global.core.view.FormElement
import com.global.user.databinding.UserAccountDetailsBinding
import com.global.user.presenters.InputId
import com.global.user.views.UserAccountDetailsActivity
import kotlin.jvm.functions.Function0

class UserAccountDetailsSupplier(private val activity: UserAccountDetailsActivity, private val type: Int) : Function0<Any> {

    override fun invoke(): Any {
        return when(type) {
            0 -> inputs(activity, activity.binding)
            1 -> activity.messageBus
            2 -> activity.dateFormatPattern
            else -> country(activity.binding)
        }
    }

    /**
     * Each entry ties an InputId to its layout, and entries without a second argument get no
     * supplier.
     */
    private fun inputs(activity: UserAccountDetailsActivity, views: UserAccountDetailsBinding) : Map<InputId, FormElement<String, *>> {
        return mapOf(
            InputId.FIRST_NAME to FormElement.create(views.firstNameLayout),
            InputId.SURNAME to FormElement.create(views.surnameLayout),
            InputId.EMAIL to FormElement.create(views.emailLayout),
            InputId.DATE_OF_BIRTH to FormElement.create(views.dateOfBirthLayout, UserAccountDetailsSupplier(activity, 2)),
            InputId.EMAIL to FormElement.create(views.emailLayout),
            InputId.COUNTRY to FormElement.create(views.countryLayout),
            InputId.POST_CODE to FormElement.create(views.addressPostcodeLayout, UserAccountDetailsSupplier(activity, 3)),
            InputId.GENDER to FormElement.create(views.genderLayout),
            InputId.TELEPHONE to FormElement.create(views.telephoneLayout)
            )
    }

    private fun country(views: UserAccountDetailsBinding) : String
    {
        return views.country.text.toString()
    }
}
