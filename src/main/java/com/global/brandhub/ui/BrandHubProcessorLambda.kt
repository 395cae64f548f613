/*
 * Builds the processing for a brand hub MVI core as one Function2 whose behaviour depends on which
 * secondary constructor created it. The constructor that takes the show stations selector use case
 * makes a setup instance. Invoking it with a core and a coroutine scope registers intent resolvers
 * and appends four processors to the core. One of those processors wraps a second instance, made
 * through the link and lastLink constructor. Invoked with a load page action and a state, that
 * second instance returns an Observable driven by sign-in state. A single Ref.ObjectRef, created
 * per setup call, is shared by the load page instance and passed on to the view model function, so
 * every load for that core reads the same link holder.
 */
package com.global.brandhub.ui

import com.global.account_access.ui.account_gate.IntentResolversRegistrar
import com.global.account_access.ui.registration.error.ErrorItemFactory
import com.global.brandhub.GetMyStationsInSortedOrder
import com.global.brandhub.api.BrandHubInteractor
import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.mvi3.Lce
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.navigation.INavigator
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.stations.StationsModel
import com.global.stations_selector.api.GetSelectedStationsUniversalIdsUseCase
import com.global.stations_selector.api.HideStationsSelectorUseCase
import com.global.stations_selector.api.ShowStationsSelectorUseCase
import com.global.stations_selector.api.VisibleBrandHubStationInteractor
import com.global.user.models.ISignInUserModel
import lambdas.UseCaseLambda

import io.reactivex.rxjava3.core.Observable

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

// mode 0 processes a load page action, mode 1 sets up the core's resolvers and processors
class BrandHubProcessorLambda private constructor(
    private val mode: Int,
    private val link: Link,
    private val payload: Any,
    private val hideStationsSelector: HideStationsSelectorUseCase,
    private val signInUserModel: ISignInUserModel,
    private val brandHubInteractor: BrandHubInteractor,
    private val stationsModel: StationsModel,
    private val getSelectedStationsUniversalIdsUseCase: GetSelectedStationsUniversalIdsUseCase,
    private val visibleBrandHubStationInteractor: VisibleBrandHubStationInteractor,
    private val schedulerProvider: SchedulerProvider,
    private val getMyStationsInSortedOrder: GetMyStationsInSortedOrder,
    private val streamMultiplexer: IStreamMultiplexer,
    private val featureFlagProvider: FeatureFlagProvider,
    private val navigator: INavigator,
    private val retryHandler: IRetryHandler,
) : Function2<Any, Any, Any> {

    /**
     * Setup constructor: it stores the show stations selector use case in payload, which the else
     * branch later casts back, so payload must hold that type whenever mode is not 0.
     */
    constructor(
        brandHubInteractor: BrandHubInteractor,
        stationsModel: StationsModel,
        retryHandler: IRetryHandler,
        signInUserModel: ISignInUserModel,
        featureFlagProvider: FeatureFlagProvider,
        streamMultiplexer: IStreamMultiplexer,
        showStationsSelector: ShowStationsSelectorUseCase,
        hideStationsSelector: HideStationsSelectorUseCase,
        getSelectedStationsUniversalIdsUseCase: GetSelectedStationsUniversalIdsUseCase,
        visibleBrandHubStationInteractor: VisibleBrandHubStationInteractor,
        getMyStationsInSortedOrder: GetMyStationsInSortedOrder,
        schedulerProvider: SchedulerProvider,
        navigator: INavigator,
        link: Link
    ) : this(
        1,
        link,
        payload = showStationsSelector,
        hideStationsSelector,
        signInUserModel,
        brandHubInteractor,
        stationsModel,
        getSelectedStationsUniversalIdsUseCase,
        visibleBrandHubStationInteractor,
        schedulerProvider,
        getMyStationsInSortedOrder,
        streamMultiplexer,
        featureFlagProvider,
        navigator,
        retryHandler,
    )

    /**
     * Load page constructor: it stores the shared lastLink holder in payload, which branch 0 casts
     * back to Ref.ObjectRef.
     */
    constructor(
        link: Link,
        lastLink: Ref.ObjectRef<Any?>,
        hideStationsSelector: HideStationsSelectorUseCase,
        signInUserModel: ISignInUserModel,
        brandHubInteractor: BrandHubInteractor,
        stationsModel: StationsModel,
        getSelectedStationsUniversalIdsUseCase: GetSelectedStationsUniversalIdsUseCase,
        visibleBrandHubStationInteractor: VisibleBrandHubStationInteractor,
        schedulerProvider: SchedulerProvider,
        getMyStationsInSortedOrder: GetMyStationsInSortedOrder,
        streamMultiplexer: IStreamMultiplexer,
        featureFlagProvider: FeatureFlagProvider,
        navigator: INavigator,
        retryHandler: IRetryHandler
    ) : this(
        0,
        link,
        payload = lastLink,
        hideStationsSelector,
        signInUserModel,
        brandHubInteractor,
        stationsModel,
        getSelectedStationsUniversalIdsUseCase,
        visibleBrandHubStationInteractor,
        schedulerProvider,
        getMyStationsInSortedOrder,
        streamMultiplexer,
        featureFlagProvider,
        navigator,
        retryHandler,
    )

    /**
     * Arguments are untyped, so a caller passing the wrong pair for the mode fails with a
     * ClassCastException at the casts below.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    override fun invoke(first: Any, second: Any): Any {
        // Only 0 selects the load page path; every other mode value runs the setup path.
        when (mode) {
            0 -> {
                val loadPage = first as BrandHubAction.LoadPageAction
                val state = second as Lce<*>
                val lastLink = payload as Ref.ObjectRef<Any?>
                // hide the stations selector if we changed brandhub link
                if (link != lastLink.element) {
                    // A fresh Ref.ObjectRef starts with a null element, and link is non-null, so
                    // the first load for a core always hides the selector. For example, element
                    // null vs link A triggers the hide, and a later load where element already
                    // equals A skips it.
                    hideStationsSelector()
                }

                // switchMap drops the inner stream of the previous sign-in state whenever a new
                // state arrives. retryWhen sees only errors that the onErrorResumeNext fallback
                // still passes on. Retrying resubscribes upstream of startWithItem, so the start
                // item is emitted once per subscription, not once per retry.
                return signInUserModel.signInStateObservable
                    .switchMap(
                        BrandHubViewModel1AndFriends(
                            brandHubInteractor,
                            stationsModel,
                            getSelectedStationsUniversalIdsUseCase,
                            visibleBrandHubStationInteractor,
                            schedulerProvider,
                            lastLink,
                            link,
                            getMyStationsInSortedOrder,
                            streamMultiplexer,
                            featureFlagProvider,
                            navigator,
                        )
                    )
                    .onErrorResumeNext(BrandHubViewModel1RetryHandler1)
                    .retryWhen(retryHandler.handleWithConnectivityAndBackoff())
                    .startWithItem(ErrorItemFactory(28))
            }
            else -> {
                val core = first as MviCore<Any, Any, Any>
                val scope = second as CoroutineScope
                // A new holder is made on each setup call, so separate cores do not share a last
                // link.
                val lastLink = Ref.ObjectRef<Any?>()
                core.registerIntentResolvers(IntentResolversRegistrar(core, 8))
                // This instance reuses every dependency of the setup instance except the show
                // selector use case, which only the setup path needs.
                val loadPageProcessor = BrandHubProcessorLambda(
                    link,
                    lastLink,
                    hideStationsSelector,
                    signInUserModel,
                    brandHubInteractor,
                    stationsModel,
                    getSelectedStationsUniversalIdsUseCase,
                    visibleBrandHubStationInteractor,
                    schedulerProvider,
                    getMyStationsInSortedOrder,
                    streamMultiplexer,
                    featureFlagProvider,
                    navigator,
                    retryHandler,
                )
                // The load page processor receives the core and the mode 0 instance, which it can
                // then call with an action and a state.
                core.processorStreamList.add(BrandHubLoadPageRxProcessor(core, loadPageProcessor))
                // The payload cast is valid only because the setup constructor put the show
                // selector use case there.
                val showStationsSelector = UseCaseLambda(payload as ShowStationsSelectorUseCase, 29)
                core.processorStreamList.add(BrandHubStationsSelectorProcessor(showStationsSelector))
                val errorItemFactory = ErrorItemFactory(29)
                core.processorStreamList.add(BrandHubErrorItemProcessor(errorItemFactory))
                val coreRegistrar = IntentResolversRegistrar(core, 9)
                core.processorStreamList.add(BrandHubCoreProcessor(coreRegistrar))
                // The setup path's only effects are the registration and the list additions above,
                // so it returns Unit.
                return Unit
            }
        }
    }
}
