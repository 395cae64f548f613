/*
 * Builds an Rx fallback that maps any throwable to an empty reducer. It first posts a Gigya error
 * side effect, but only when the converter returns a non-null message. Other errors produce no
 * visible feedback.
 */
package com.global.account_access.ui.registration

import com.global.guacamole.mvi3.MviCore
import com.global.user.gigya.error.GigyaToastMessageConverter

import io.reactivex.rxjava3.functions.Function

internal fun GigyaErrorHandler(
    converter: GigyaToastMessageConverter,
    mvi: MviCore<RegistrationAction, RegistrationState, RegistrationSideEffects>
) = Function<Throwable, (RegistrationState) -> RegistrationState> {
    converter.errorToMessage(it)?.let { message ->
        mvi.postSideEffect(
            RegistrationSideEffects.Error(RegistrationError.Gigya(message))
        )
    }
    Reducers.emptyReducer()
}
