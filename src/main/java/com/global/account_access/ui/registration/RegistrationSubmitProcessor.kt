/*
 * Provides two Rx processors that produce Observables of reducers. The email processor validates
 * the address, and when it is valid it asks the backend whether the address is already registered.
 * The answer is mapped through mapEmailResult, and errors are recovered by GigyaErrorHandler. The
 * create-account processor builds an AccountRequest from the accumulated state and calls the
 * create use case. It emits a registering reducer first, then the mapped result.
 */
package com.global.account_access.ui.registration

import com.global.account_access.domain.CreateAccountUseCase
import com.global.core.SignInGateOrigin
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.mvi3.MviCore
import com.global.user.domain.AccountRequest
import com.global.user.domain.Email
import com.global.user.gigya.domain.GigyaIsEmailAlreadyRegisteredUseCase
import com.global.user.gigya.error.GigyaToastMessageConverter

import io.reactivex.rxjava3.core.Observable

// A valid email is checked against existing accounts first; an invalid one goes straight to the reducer.
@JvmName("emailRegistrationProcessor")
internal fun RegistrationSubmitProcessor(
    isEmailAlreadyRegisteredUseCase: GigyaIsEmailAlreadyRegisteredUseCase,
    converter: GigyaToastMessageConverter,
    schedulers: SchedulerProvider,
    mvi: MviCore<RegistrationAction, RegistrationState, RegistrationSideEffects>,
    steps: RegistrationSteps,
) = { action: RegistrationAction.EmailNextClicked, _: RegistrationState ->
    Email.parse(action.email)
        .let { result ->
            when {
                // Because of onErrorReturn, a failed lookup never ends the stream with an error;
                // it emits GigyaErrorHandler's empty reducer instead. Unlike create account, there
                // is no observeOn here, so the mapping runs on the background scheduler.
                result.isSuccess -> isEmailAlreadyRegisteredUseCase(action.email)
                    .subscribeOn(schedulers.background)
                    .map(mapEmailResult(action, result, mvi, steps))
                    .onErrorReturn(GigyaErrorHandler(converter, mvi))
                    .toObservable()
                else -> RegistrationResultReducer(
                    Reducers::setEmail,
                    action.email,
                    result,
                    mvi,
                    steps,
                    RegistrationRoute.EMAIL
                ).let { reducer -> Observable.just(reducer) }
            }
        }
}

/**
 * If fromState returns null, meaning a required field was never set, the lambda throws
 * synchronously before any Observable exists. The message includes the whole state.
 */
@JvmName("createAccountProcessor")
internal fun RegistrationSubmitProcessor(
    useCase: CreateAccountUseCase,
    origin: SignInGateOrigin,
    schedulers: SchedulerProvider,
    mvi: MviCore<RegistrationAction, RegistrationState, RegistrationSideEffects>,
    steps: RegistrationSteps,
) = { action: RegistrationAction.CreateAccountClicked, state: RegistrationState ->
    (AccountRequest.fromState(state, action.emailOptIn)
            ?: throw IllegalStateException(
                "Not all required fields have been entered before submission, " +
                        "have we changed the form order? State is: $state"
            )
            )
        .let {
            // startWithItem emits Reducers.registering first, so the registering state appears at
            // once. observeOn makes mapCreateResult, and any side effects it posts, run on the
            // main scheduler.
            useCase(it, origin)
                .toObservable()
                .subscribeOn(schedulers.background)
                .observeOn(schedulers.main)
                .map(mapCreateResult(mvi, steps))
                .startWithItem(Reducers.registering(action.emailOptIn))
        }
}
