/*
 * Wires the sign-in screen into an MVI core. When invoked with a core, it registers intent
 * resolvers and then attaches a fixed list of sequential and Rx processors. Each processor is
 * built from the injected dependencies and, where needed, the core itself. The same social handler
 * class is registered three times, told apart by an index, one per social click action. The
 * coroutine scope is accepted to fit the (MviCore, CoroutineScope) signature but is not used.
 */
package com.global.account_access.ui.signin

import analytics.AnalyticsProcessor

import com.global.account_access.analytics.AccountAccessAnalytics
import com.global.account_access.domain.EmailSignInUseCase
import com.global.account_access.domain.ShouldShowLocationPermissionUseCase
import com.global.account_access.ui.account_gate.ActionDispatcher
import com.global.account_access.ui.account_gate.IntentResolversRegistrar
import com.global.account_access.ui.registration.error.ErrorItemFactory
import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.network.rx3.IConnectivityObservable
import com.global.user.gigya.error.GigyaToastMessageConverter
import com.global.user.social.SocialSignInUseCase
import com.global.webviews.domain.InjectWebViewQueryParamsUseCase

import app.lambdas.LambdaDispatcher

import io.reactivex.rxjava3.core.Observable

import kotlinx.coroutines.CoroutineScope

// Registers the sign-in intent resolvers and all action processors on the core.
class SignInInitializer(
    private val schedulerProvider: SchedulerProvider,
    private val emailSignInUseCase: EmailSignInUseCase,
    private val analytics: AccountAccessAnalytics,
    private val shouldShowLocationPermissionUseCase: ShouldShowLocationPermissionUseCase,
    private val gigyaToastMessageConverter: GigyaToastMessageConverter,
    private val injectWebViewQueryParamsUseCase: InjectWebViewQueryParamsUseCase,
    private val connectivityObservable: IConnectivityObservable,
    private val socialSignInUseCase: SocialSignInUseCase,
    private val resourceProvider: IResourceProvider,
) : (MviCore, CoroutineScope) -> Unit {

    override fun invoke(core: MviCore, coroutineScope: CoroutineScope) {
        // Resolvers are registered before any processor is applied. The integer arguments here and
        // below are passed to each constructor as given.
        core.registerIntentResolvers(IntentResolversRegistrar(core, 5))

        core.applySequentialProcessor(ErrorItemFactory(13))

        // Email sign-in clicks are handled by SignInClickProcessor. It receives the core so that
        // its result mapper can act on the core as well.
        core.applyRxProcessor(
            SignInClickProcessor(
                schedulerProvider,
                emailSignInUseCase,
                analytics,
                core,
                shouldShowLocationPermissionUseCase,
                gigyaToastMessageConverter
            )
        )

        core.applySequentialProcessor(LambdaDispatcher(7, analytics, core))

        core.applyRxProcessor(
            ActionDispatcher(
                analytics,
                injectWebViewQueryParamsUseCase,
                core,
                2
            )
        )

        // Each val is typed with one specific action class, while SocialSignInClickHandler itself
        // takes Any. The index passed must agree with that action class, because the handler casts
        // the action according to its index. A mismatch throws ClassCastException when the action
        // arrives.
        val facebookHandler: (SignInAction.OnFacebookClickAction, SignInState) -> Observable<*> =
            SocialSignInClickHandler(
                connectivityObservable,
                schedulerProvider,
                socialSignInUseCase,
                core,
                shouldShowLocationPermissionUseCase,
                gigyaToastMessageConverter,
                resourceProvider,
                0
            )
        core.applyRxProcessor(facebookHandler)

        val appleHandler: (SignInAction.OnAppleClickAction, SignInState) -> Observable<*> =
            SocialSignInClickHandler(
                connectivityObservable,
                schedulerProvider,
                socialSignInUseCase,
                core,
                shouldShowLocationPermissionUseCase,
                gigyaToastMessageConverter,
                resourceProvider,
                1
            )
        core.applyRxProcessor(appleHandler)

        val xHandler: (SignInAction.OnXClickAction, SignInState) -> Observable<*> =
            SocialSignInClickHandler(
                connectivityObservable,
                schedulerProvider,
                socialSignInUseCase,
                core,
                shouldShowLocationPermissionUseCase,
                gigyaToastMessageConverter,
                resourceProvider,
                2
            )
        core.applyRxProcessor(xHandler)

        // The analytics processor is attached last, after every sign-in and social processor.
        core.applyRxProcessor(AnalyticsProcessor(analytics, 1))
    }
}
