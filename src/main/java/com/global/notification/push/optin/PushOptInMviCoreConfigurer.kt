/*
 * Wires intent resolvers and Rx processors into an MviCore for one of two screens, chosen by the
 * mode of the constructor used. Each public constructor packs its dependencies into the same six
 * untyped slots in its own order. invoke then casts each slot back to the type that mode expects,
 * so each constructor's slot order must match the casts in invoke. Resolvers and processors are
 * registered one after another in a fixed sequence, and the scheduler provider is the only
 * dependency both modes share typed.
 */
package com.global.notification.push.optin

import analyticsresolvers.AnalyticsIntentResolvers
import com.global.account_access.ui.account_gate.GlobalConfigProcessor
import com.global.account_access.ui.account_gate.SignInGateProcessor
import com.global.autoplay_settings.ui.PreferencesProcessor
import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.configuration.EndpointConfigInteractor
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.brand.AppBrand
import com.global.guacamole.mvi.MviCore
import com.global.guacamole.storage.Preferences
import com.global.notification.push.NotificationsAnalytics
import com.global.podcasts.PodcastsProcessor
import com.global.stations.StationsModel
import com.global.user.UserAnalytics
import com.global.user.utils.SignInGateManager
import kotlin.Unit
import resolvers.IntentResolvers

/**
 * Mode 0 sets up the push opt-in screen, mode 1 the create account tab.
 * The untyped properties hold the dependencies of whichever mode is used.
 */
class PushOptInMviCoreConfigurer private constructor(
    val mode: Int,
    val schedulerProvider: SchedulerProvider,
    val brandOrGateManager: Any,
    val stationsOrResources: Any,
    val interactorOrGlobalConfig: Any,
    val endpointConfigOrAnalytics: Any,
    val analyticsOrPrimaryCallback: Any,
    val preferencesOrSecondaryCallback: Any
) : Function1<MviCore, Unit> {

    /**
     * Selects mode 0. The slots hold, in order: brand, stations, interactor, endpoint config,
     * analytics and preferences.
     */
    constructor(
        interactor: PushOptinInteractor,
        brand: AppBrand,
        endpointConfig: EndpointConfigInteractor,
        schedulerProvider: SchedulerProvider,
        analytics: NotificationsAnalytics,
        preferences: Preferences,
        stations: StationsModel
    ) : this(0, schedulerProvider, brand, stations, interactor, endpointConfig, analytics, preferences)

    /**
     * Selects mode 1. Its slots hold the gate manager, resource provider, global config and user
     * analytics, then the primary and secondary callbacks. User analytics sits before the
     * callbacks even though the parameters list it after them.
     */
    constructor(
        primaryCallback: Function0<Unit>,
        secondaryCallback: Function0<Unit>,
        signInGateManager: SignInGateManager,
        resourceProvider: IResourceProvider,
        globalConfig: GlobalConfigInteractor,
        userAnalytics: UserAnalytics,
        schedulerProvider: SchedulerProvider
    ) : this(
        1,
        schedulerProvider,
        signInGateManager,
        resourceProvider,
        globalConfig,
        userAnalytics,
        primaryCallback,
        secondaryCallback
    )

    /**
     * The suppression covers the Function0<Unit> casts in mode 1. Their generic return type is
     * erased, so a mismatched lambda would fail only when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(mviCore: MviCore) {
        when (mode) {
            0 -> with(mviCore) {
                registerIntentResolvers(IntentResolvers(mviCore, 5))
                // The primary constructor is private, so mode always matches what the public
                // constructors stored, and these casts agree with the slot contents.
                val endpointConfig = endpointConfigOrAnalytics as EndpointConfigInteractor
                val brand = brandOrGateManager as AppBrand
                val stations = stationsOrResources as StationsModel
                val interactor = interactorOrGlobalConfig as PushOptinInteractor
                // The fetch, notify and dismiss processors below all share the same brand,
                // stations and interactor instances.
                applyRxProcessor(
                    PushOptInMainFetchProcessor(
                        brand,
                        stations,
                        schedulerProvider,
                        interactor,
                        endpointConfig
                    )
                )
                registerIntentResolvers(IntentResolvers(mviCore, 6))
                val analytics = analyticsOrPrimaryCallback as NotificationsAnalytics
                // Besides the shared dependencies, the notify processor is handed mviCore itself
                // and the analytics.
                applyRxProcessor(
                    PushOptInMainNotifyProcessor(
                        brand,
                        mviCore,
                        stations,
                        schedulerProvider,
                        interactor,
                        analytics,
                        0
                    )
                )
                registerIntentResolvers(IntentResolvers(mviCore, 7))
                // Preferences are read from the slot that holds the secondary callback in mode 1.
                val preferences = preferencesOrSecondaryCallback as Preferences
                applyRxProcessor(
                    PreferencesProcessor(
                        preferences,
                        4
                    )
                )
                registerIntentResolvers(IntentResolvers(mviCore, 8))
                // Reuses the analytics cast above and, like the notify processor, receives
                // mviCore.
                applyRxProcessor(
                    PushOptInMainDismissProcessor(
                        brand,
                        stations,
                        analytics,
                        mviCore
                    )
                )
            }
            else -> with(mviCore) {
                registerIntentResolvers(IntentResolvers(mviCore, 12))
                // In mode 1 the first two untyped slots hold the gate manager and resource
                // provider instead of brand and stations.
                val signInGateManager = brandOrGateManager as SignInGateManager
                val resourceProvider = stationsOrResources as IResourceProvider
                applyRxProcessor(
                    SignInGateProcessor(
                        schedulerProvider,
                        signInGateManager,
                        resourceProvider,
                        8
                    )
                )
                // This slot held the push interactor in mode 0.
                val globalConfig = interactorOrGlobalConfig as GlobalConfigInteractor
                applyRxProcessor(
                    GlobalConfigProcessor(
                        globalConfig,
                        1
                    )
                )
                val primaryCallback = analyticsOrPrimaryCallback as Function0<Unit>
                val secondaryCallback = preferencesOrSecondaryCallback as Function0<Unit>
                val userAnalytics = endpointConfigOrAnalytics as UserAnalytics
                // This is the only place mode 1 uses both callbacks and the user analytics.
                registerIntentResolvers(
                    AnalyticsIntentResolvers(mviCore, userAnalytics, primaryCallback, secondaryCallback, 4)
                )
                registerIntentResolvers(IntentResolvers(mviCore, 13))
                // The podcasts processor takes none of the stored dependencies.
                applyRxProcessor(PodcastsProcessor(21))
            }
        }
    }
}
