/*
 * Sets up the full registration flow on an MviCore each time it is invoked. Sequential processors
 * return reducers directly. Rx processors return streams that run on the scheduler provider's
 * threads. A single RegistrationSteps instance is created per invocation and shared by the email,
 * per-step and create-account processors, so they all track progress through the same object. The
 * per-step processors store each validated field in state, and the create-account processor later
 * reads those fields back.
 */
package com.global.account_access.ui.registration

import com.global.account_access.analytics.AccountAccessAnalytics
import com.global.account_access.domain.CreateAccountUseCase
import com.global.account_access.domain.ShouldShowLocationPermissionUseCase
import com.global.account_access.ui.account_gate.IntentResolversRegistrar
import com.global.analytics.api.AnalyticsLogger
import com.global.core.SignInGateOrigin
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.mvi3.MviCore
import com.global.user.gigya.domain.GigyaIsEmailAlreadyRegisteredUseCase
import com.global.user.gigya.error.GigyaToastMessageConverter

import app.dispatch.DispatchFunction

import java.time.LocalDate

import kotlinx.coroutines.CoroutineScope

/**
 * Implements a function type, so an instance can be passed wherever an initializer taking a core
 * and a scope is expected.
 */
class RegistrationInitializer(
    private val analytics: AccountAccessAnalytics,
    private val config: GlobalConfigInteractor,
    private val signInOrigin: SignInGateOrigin,
    private val emailUseCase: GigyaIsEmailAlreadyRegisteredUseCase,
    private val schedulers: SchedulerProvider,
    private val converter: GigyaToastMessageConverter,
    private val logger: AnalyticsLogger,
    private val todayProvider: () -> LocalDate,
    private val createAccountUseCase: CreateAccountUseCase,
    private val locationPermissionUseCase: ShouldShowLocationPermissionUseCase,
) : (MviCore<RegistrationAction, RegistrationState, RegistrationSideEffects>, CoroutineScope) -> Unit {
    override fun invoke(
        mvi: MviCore<RegistrationAction, RegistrationState, RegistrationSideEffects>,
        processorScope: CoroutineScope
    ) {
        // A new RegistrationSteps per invocation keeps step tracking separate between cores.
        // Sharing it across processors keeps their view of the current step consistent.
        RegistrationSteps().also { steps ->
            mvi.registerIntentResolvers(IntentResolversRegistrar(mvi, 4))
            mvi.applyRxProcessor(RegistrationEffectHandler(analytics, mvi, config))
            mvi.applySequentialProcessor(RegistrationIntentMapper(12))
            mvi.applySequentialProcessor(DobAndSignInProcessor(mvi, analytics, signInOrigin))
            mvi.applySequentialProcessor(IntentResolversRegistrar(mvi, 2))
            mvi.applySequentialProcessor(IntentResolversRegistrar(mvi, 3))
            mvi.applyRxProcessor(RegistrationSubmitProcessor(emailUseCase, converter, schedulers, mvi, steps))
            mvi.applySequentialProcessor(fieldChangedProcessor(logger))
            // Step processors, in the order of the registration form
            mvi.applySequentialProcessor(passwordCollectedProcessor(mvi, steps))
            // Each step handler stores its field only through its own setter. All of them must run
            // before create account, or AccountRequest.fromState finds fields missing.
            mvi.applySequentialProcessor(firstnameCollectedProcessor(mvi, steps))
            mvi.applySequentialProcessor(DobAndSignInProcessor(mvi, todayProvider, steps))
            mvi.applySequentialProcessor(genderCollectedProcessor(mvi, steps))
            mvi.applySequentialProcessor(countryCollectedProcessor(mvi, steps))
            mvi.applySequentialProcessor(postcodeCollectedProcessor(mvi, steps))
            // Throws IllegalStateException if any field gathered by the step processors above is
            // still missing when create account is clicked.
            mvi.applyRxProcessor(RegistrationSubmitProcessor(createAccountUseCase, signInOrigin, schedulers, mvi, steps))
            mvi.applyRxProcessor(RegistrationEffectHandler(mvi, locationPermissionUseCase, signInOrigin))
            mvi.applySequentialProcessor(DispatchFunction(analytics, 22))
        }
    }
}
