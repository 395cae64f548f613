/*
 * Handles one of two registration side effects, picked by which constructor built the handler, and
 * returns an Observable of an empty reducer so the state stays as it is. Both constructors store
 * their collaborators in untyped fields, and invoke casts them back, so a mode value only works
 * with the field types its own constructor stored. The action and state arguments are ignored in
 * both branches. Each effect is posted to mviCore while invoke runs, before the returned
 * Observable is subscribed.
 */
package com.global.account_access.ui.registration

import com.global.account_access.analytics.AccountAccessAnalytics
import com.global.account_access.api.AccountAccessRoute
import com.global.account_access.domain.ShouldShowLocationPermissionUseCase
import com.global.core.SignInGateOrigin
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.guacamole.mvi3.MviCore
import com.global.navigation.links.ChromeTabLink
import io.reactivex.rxjava3.core.Observable

class RegistrationEffectHandler : (Any, Any) -> Any {
    // 0: forgot password handler, 1: start listening handler
    val mode: Int
    /**
     * Holds the AccountAccessAnalytics in mode 0 and the ShouldShowLocationPermissionUseCase in
     * mode 1; invoke casts it to match mode.
     */
    val dependency: Any
    /**
     * Receives every side effect this handler posts, in either mode.
     */
    val mviCore: MviCore<RegistrationAction, RegistrationState, RegistrationSideEffects>
    /**
     * Holds the GlobalConfigInteractor in mode 0 and the SignInGateOrigin in mode 1.
     */
    val argument: Any

    constructor(
        analytics: AccountAccessAnalytics,
        mviCore: MviCore<RegistrationAction, RegistrationState, RegistrationSideEffects>,
        configInteractor: GlobalConfigInteractor,
    ) {
        mode = 0
        dependency = analytics
        this.mviCore = mviCore
        argument = configInteractor
    }

    constructor(
        mviCore: MviCore<RegistrationAction, RegistrationState, RegistrationSideEffects>,
        shouldShowLocationPermissionUseCase: ShouldShowLocationPermissionUseCase,
        gateOrigin: SignInGateOrigin,
    ) {
        mode = 1
        this.mviCore = mviCore
        dependency = shouldShowLocationPermissionUseCase
        argument = gateOrigin
    }

    /**
     * Any mode other than 0 takes the else branch, so only the two constructor-set values 0 and 1
     * give a working cast.
     */
    override fun invoke(action: Any, state: Any): Any = when (mode) {
        0 -> {
            (dependency as AccountAccessAnalytics).logForgotPasswordTapped()
            // The link comes from features.signIn.links.resetPasswordLink in the config, read at
            // call time, and is opened as a ChromeTabLink.
            mviCore.postSideEffect(
                RegistrationSideEffects.NavigateToLink(
                    ChromeTabLink(
                        (argument as GlobalConfigInteractor).features.signIn.links.resetPasswordLink,
                    ),
                ),
            )
            // The effect has already been posted, so the stream only has to emit a reducer that
            // makes no state change.
            Observable.just(Reducers.emptyReducer())
        }

        else -> {
            // If the use case returns true for the stored gate origin, the flow goes to the
            // LOCATION_PERMISSION account screen; otherwise OnComplete is posted.
            when {
                (dependency as ShouldShowLocationPermissionUseCase).invoke(argument as SignInGateOrigin) ->
                    RegistrationSideEffects.NavigateToAccountScreen(
                        AccountAccessRoute.LOCATION_PERMISSION,
                    )
                else -> RegistrationSideEffects.OnComplete
            }.run(mviCore::postSideEffect)

            // Like mode 0, this emits a no-op reducer after the side effect has already been
            // posted.
            Observable.just(Reducers.emptyReducer())
        }
    }
}
