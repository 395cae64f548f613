/*
 * Turns an action into a stream from the sign-in model. Kind 0 maps the signed-in account
 * observable with AccountSettingsMapper1, and any other kind maps the sign-in state observable
 * with SignOutWidgetMapper1.
 */
package com.global.user.settings

import com.global.user.models.ISignInUserModel

/**
 * Maps the sign in model's observables to actions.
 *
 * [kind] 0 processes [GetAccountDetailsAction] for [AccountSettingsState],
 * otherwise [SignInStatusAction] for [SignOutWidgetState].
 */
class SignInStatusProcessor(
    private val signInModel: ISignInUserModel,
    private val kind: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(
        action: Any?,
        state: Any?
    ): Any? {
        return when (kind) {
            0 -> {
                // These casts throw ClassCastException when the wrong action or state type arrives
                // for this kind. The returned stream depends only on the model.
                action as GetAccountDetailsAction
                state as AccountSettingsState
                signInModel.getSignedInAccountObservable().map(AccountSettingsMapper1())
            }
            else -> {
                action as SignInStatusAction
                state as SignOutWidgetState
                signInModel.getSignInStateObservable().map(SignOutWidgetMapper1())
            }
        }
    }
}
