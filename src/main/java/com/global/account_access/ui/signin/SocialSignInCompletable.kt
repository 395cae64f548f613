/*
 * Bridges the callback-based social sign-in use case into an RxJava Completable. Each subscription
 * runs the use case once with the chosen provider and gate origin. It hands the use case three
 * callbacks that all hold that subscription's emitter. The callbacks are built fresh per
 * subscription, so every subscriber gets its own emitter wiring.
 */
package com.global.account_access.ui.signin

import clickerror.ClickErrorUseCase
import completion.SuccessCompletion
import errorcompletion.CompletionWithError

import com.global.account_access.domain.ShouldShowLocationPermissionUseCase
import com.global.core.SignInGateOrigin
import com.global.guacamole.mvi3.MviCore
import com.global.user.gigya.SocialProvider
import com.global.user.gigya.error.GigyaToastMessageConverter
import com.global.user.social.SocialSignInUseCase

import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableOnSubscribe

class SocialSignInCompletable(
    private val socialSignInUseCase: SocialSignInUseCase,
    private val socialProvider: SocialProvider,
    private val signInGateOrigin: SignInGateOrigin,
    private val core: MviCore,
    private val shouldShowLocationPermissionUseCase: ShouldShowLocationPermissionUseCase,
    private val gigyaToastMessageConverter: GigyaToastMessageConverter,
) : CompletableOnSubscribe {

    override fun subscribe(it: CompletableEmitter) {
        // subscribe returns as soon as the use case has been called. The emitter is signalled, if
        // at all, from the success and error callbacks, not from this method.
        socialSignInUseCase(
            socialProvider,
            signInGateOrigin,
            SuccessCompletion(signInGateOrigin, it, core, shouldShowLocationPermissionUseCase, 2),
            ClickErrorUseCase(5, core, it),
            CompletionWithError(it, gigyaToastMessageConverter, core, 3)
        )
    }
}
