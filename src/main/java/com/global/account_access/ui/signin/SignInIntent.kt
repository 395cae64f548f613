/*
 * Defines the closed set of user actions the sign-in screen emits as MVI intents, each carrying
 * only the data its handler needs; being sealed, a `when` over these intents can be exhaustive.
 */
package com.global.account_access.ui.signin

import com.global.core.SignInGateOrigin
import com.global.guacamole.mvi3.MviIntent

/**
 * [SignInIntent] contains all the possible sign-in actions (or intents).
 */
sealed interface SignInIntent : MviIntent {
    /**
     * Carries no data; it only requests the initial page load.
     */
    data object LoadPageIntent : SignInIntent
    /**
     * Holds the entered credentials as given, with the origin of the sign-in gate.
     */
    data class OnSignInClickIntent(val email: String, val password: String, val origin: SignInGateOrigin) : SignInIntent
    data class OnRegisterClickIntent(val origin: SignInGateOrigin) : SignInIntent
    data class OnCreateOneFreeIntent(val origin: SignInGateOrigin) : SignInIntent
    data class OnFacebookClickIntent(val origin: SignInGateOrigin) : SignInIntent
    data class OnAppleClickIntent(val origin: SignInGateOrigin) : SignInIntent
    data class OnXClickIntent(val origin: SignInGateOrigin) : SignInIntent
    /**
     * Unlike the other click intents, carries the reset link instead of an origin.
     */
    data class OnForgotPasswordClickIntent(val resetPasswordLink: String) : SignInIntent
}
