/*
 * Builds two registration action handlers that each return a reducer. One parses a submitted date
 * of birth against today's date and passes the result to RegistrationResultReducer under the
 * DATE_OF_BIRTH route. The other records that sign-in started and posts a side effect that
 * navigates to the sign-in screen.
 */
package com.global.account_access.ui.registration

import com.global.account_access.analytics.AccountAccessAnalytics
import com.global.account_access.api.AccountAccessRoute
import com.global.core.SignInGateOrigin
import com.global.guacamole.mvi3.MviCore
import com.global.user.domain.DateOfBirth

import java.time.LocalDate

/**
 * todayProvider is called once per click, so the date is always checked against the date at
 * submission time.
 */
@JvmName("dateOfBirthCollectedProcessor")
internal fun DobAndSignInProcessor(
    mvi: MviCore<RegistrationAction, RegistrationState, RegistrationSideEffects>,
    todayProvider: () -> LocalDate,
    steps: RegistrationSteps,
) = { action: RegistrationAction.DateOfBirthNextClicked ->
    DateOfBirth.parse(action.dateOfBirth, todayProvider())
        .let {
            RegistrationResultReducer(
                Reducers::setDateOfBirth,
                action.dateOfBirth,
                it,
                mvi,
                steps,
                RegistrationRoute.DATE_OF_BIRTH
            )
        }
}

/**
 * Leaves state unchanged through an empty reducer. The analytics event and the navigation side
 * effect are its only effects.
 */
@JvmName("signInGateProcessor")
internal fun DobAndSignInProcessor(
    mvi: MviCore<RegistrationAction, RegistrationState, RegistrationSideEffects>,
    analytics: AccountAccessAnalytics,
    signInOrigin: SignInGateOrigin
) = { _: RegistrationAction.OnSignInClicked ->
    analytics.logSignInStarted(signInOrigin)
    mvi.postSideEffect(
        RegistrationSideEffects.NavigateToAccountScreen(
            AccountAccessRoute.SIGN_IN
        )
    )
    Reducers.emptyReducer()
}
