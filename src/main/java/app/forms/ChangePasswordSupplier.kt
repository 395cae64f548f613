/*
 * Returns a value chosen by its type code: 0 the change-password form map, 1 the activity's
 * message bus, 2 the old password text and any other code the new password text. In the map, the
 * new-password element gets a supplier of the old password and the confirm element gets one of the
 * new password.
 */
package app.forms

import com.global.core.view.FormElement
import com.global.user.databinding.ChangePasswordBinding
import com.global.user.presenters.InputId
import com.global.user.views.ChangePasswordActivity
import kotlin.jvm.functions.Function0

class ChangePasswordSupplier(private val activity: ChangePasswordActivity, private val type: Int) : Function0<Any> {

    /**
     * Text is read from the binding on each call, so it reflects the field's current contents.
     */
    override fun invoke(): Any {
        return when(type) {
            0 -> inputs(activity, activity.binding)
            1 -> activity.messageBus
            2 -> forOldPassword(activity.binding)
            else -> forNewPassword(activity.binding)
        }
    }

    private fun inputs(activity: ChangePasswordActivity, views: ChangePasswordBinding) : Map<InputId, FormElement<String, *>> {
        return mapOf(
            InputId.OLD_PASSWORD to FormElement.create(views.oldPasswordLayout),
            InputId.NEW_PASSWORD to FormElement.create(views.newPasswordLayout, ChangePasswordSupplier(activity, 2)),
            InputId.CONFIRM_PASSWORD to FormElement.create(views.confirmNewPasswordLayout, ChangePasswordSupplier(activity, 3)),
        )
    }

    private fun forOldPassword(views: ChangePasswordBinding): String {
        return views.oldPassword.text.toString()
    }

    private fun forNewPassword(views: ChangePasswordBinding): String {
        return views.newPassword.text.toString()
    }
}
