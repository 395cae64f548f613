/*
 * Turns an email sign-in button press into a stream of view results. Credentials are checked
 * locally first. Only when they pass does the email sign-in run on the background scheduler, with
 * its outcome mapped into view results and delivered on the main scheduler. The processor is a
 * function of (action, state) so the core can call it once per click. The state argument is
 * received but never read here.
 */
package com.global.account_access.ui.signin

import androidx.media3.exoplayer.source.u_2

import com.global.account_access.analytics.AccountAccessAnalytics
import com.global.account_access.domain.EmailSignInUseCase
import com.global.account_access.domain.ShouldShowLocationPermissionUseCase
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.mvi3.MviCore
import com.global.user.gigya.error.GigyaToastMessageConverter

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable

class SignInClickProcessor(
    private val schedulerProvider: SchedulerProvider,
    private val emailSignInUseCase: EmailSignInUseCase,
    private val analytics: AccountAccessAnalytics,
    private val core: MviCore,
    private val shouldShowLocationPermissionUseCase: ShouldShowLocationPermissionUseCase,
    private val gigyaToastMessageConverter: GigyaToastMessageConverter,
) : (SignInAction.OnSignInClickAction, SignInState) -> Observable<*> {

    override fun invoke(
        action: SignInAction.OnSignInClickAction,
        state: SignInState
    ): Observable<*> {
        // A non-null value here means the email and password pair was rejected. That value is
        // emitted as the only item, so no sign-in call starts for bad input.
        val validationFailure = action.email.isEmailAndPasswordValid(action.password)
        return when {
            validationFailure != null -> Observable.just(validationFailure)
            else -> observeOnMain(
                schedulerProvider,
                Maybe.create(
                    u_2(
                        emailSignInUseCase,
                        action.email,
                        action.password,
                        3
                    )
                ).toObservable()
                    .subscribeOn(schedulerProvider.background)
                    .map(
                        SignInViewModel.SignInViewModelMapper(
                            analytics,
                            action,
                            core,
                            shouldShowLocationPermissionUseCase,
                            gigyaToastMessageConverter
                        )
                    )
                    .startWithItem(SignInReducers.loading(true)),
                "observeOn(...)"
            )
        }
    }
}
