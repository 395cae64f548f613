/*
 * Defines the closed set of user intents the sign-in screen dispatches as MVI actions: one
 * page-load event plus click events, most of them carrying the SignInGateOrigin that opened the
 * gate.
 */
package com.global.account_access.ui.signin

import com.global.core.SignInGateOrigin
import com.global.guacamole.mvi3.MviAction

/**
 * Being sealed lets a `when` over these actions be exhaustive without an else branch.
 */
sealed class SignInAction : MviAction {

    data object LoadPageAction : SignInAction()
    data class OnSignInClickAction(val email: String, val password: String, val origin: SignInGateOrigin) : SignInAction()
    data class OnFacebookClickAction(val origin: SignInGateOrigin) : SignInAction()
    data class OnAppleClickAction(val origin: SignInGateOrigin) : SignInAction()
    data class OnXClickAction(val origin: SignInGateOrigin) : SignInAction()
    /**
     * This is the only click action that carries a reset-password link instead of an origin.
     */
    data class OnForgotPasswordClickAction(val resetPasswordLink: String) : SignInAction()
    data class OnCreateOneFreeAction(val origin: SignInGateOrigin) : SignInAction()
    data class OnRegisterClickAction(val origin: SignInGateOrigin) : SignInAction()

}
