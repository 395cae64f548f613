/*
 * Wires processors into an MviCore, given the core and a CoroutineScope, for one of two screens
 * picked by variant: 0 for the manage-audience screen, any other value for the stations selector.
 * The constructor slots are untyped and reused, so each branch casts them to its own types. Each
 * branch creates the Ref holders its processors share and registers intent resolvers. It then
 * builds each processor, wraps it in an applyRxProcessor adapter (given the core) or an
 * applySequentialProcessor adapter, and appends it to processorStreamList, so list order matches
 * statement order.
 */
package com.global.choose_audience.ui.model

import com.global.catchup.views.episodedetail.EpisodeDetailHandler
import com.global.corecontracts.IResourceProvider
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.mvi3.MviCore
import com.global.stations_selector.api.HideStationsSelectorUseCase
import com.global.stations_selector.api.StationsSelectorState
import com.global.stations_selector.api.VisibleBrandHubStationInteractor
import com.global.stations_selector.domain.DeleteMyStationsChoicesUseCase
import com.global.stations_selector.domain.GetStationsByTypeUseCase
import com.global.stations_selector.domain.GetStationsMetadataUseCase
import com.global.stations_selector.domain.SaveMyStationsUseCase
import com.global.stations_selector.ui.PlaybarSideEffects
import com.global.stations_selector.ui.StationsSelectorAction
import com.global.stations_selector.ui.StationsSelectorRxProcessor
import com.global.stations_selector.ui.StationsSelectorSequentialProcessor
import com.global.stations_selector.ui.`StationsSelectorViewModel$_init_$lambda$26$$inlined$applyRxProcessor$1`
import com.global.stations_selector.ui.`StationsSelectorViewModel$_init_$lambda$26$$inlined$applyRxProcessor$2`
import com.global.stations_selector.ui.`StationsSelectorViewModel$_init_$lambda$26$$inlined$applySequentialProcessor$1`
import com.global.stations_selector.ui.`StationsSelectorViewModel$_init_$lambda$26$$inlined$applySequentialProcessor$2`
import com.global.stations_selector.ui.`StationsSelectorViewModel$_init_$lambda$26$$inlined$applySequentialProcessor$3`
import com.global.stations_selector.ui.`StationsSelectorViewModel$_init_$lambda$26$$inlined$applySequentialProcessor$4`
import com.global.stations_selector.ui.`StationsSelectorViewModel$_init_$lambda$26$$inlined$applySequentialProcessor$5`
import com.global.stations_selector.ui.`StationsSelectorViewModel$_init_$lambda$26$$inlined$applySequentialProcessor$6`
import com.global.stations_selector.ui.`StationsSelectorViewModel$_init_$lambda$26$$inlined$applySequentialProcessor$7`
import com.global.stations_selector.ui.`StationsSelectorViewModel$_init_$lambda$26$$inlined$applySequentialProcessor$8`
import com.global.stations_selector.ui.TextViewUtils
import com.global.account_access.ui.account_gate.IntentResolversRegistrar
import com.global.stations.StationsIntentHandler
import app.mvi.resolvers.SideEffectHandler
import app.di.definitions.KoinDefinitionFactory
import app.dispatch2.SwitchFunction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Field names fit the audience branch only. In the stations branch, resetConflictUseCase is read
 * as MyStationsAnalytics, fetchAndStoreAudiencesUseCase as GetStationsByTypeUseCase,
 * getLocalAudiencesUseCase as DeleteMyStationsChoicesUseCase and isManageAudienceEnabledUseCase as
 * SaveMyStationsUseCase.
 */
class MviCoreInitializer(
    val featureFlagProvider: FeatureFlagProvider,
    val schedulerOrStationsState: Any?,
    val resetConflictUseCase: Any?,
    val fetchAndStoreAudiencesUseCase: Any?,
    val getLocalAudiencesUseCase: Any?,
    val isManageAudienceEnabledUseCase: Any?,
    val analyticsLoggerOrMessageBus: Any?,
    val resetAudiencesUseCase: Any?,
    val setManageAudienceEnabledUseCase: Any?,
    val setEnableAudienceUseCase: Any?,
    val audienceAnalytics: Any?,
    val variant: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * p1 must be the MviCore of the branch's screen and p2 a CoroutineScope; otherwise the casts
     * throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                // --- From ManageAudienceViewModel ---
                (p1 as MviCore<ManageAudienceState, ManageAudienceAction, ManageAudienceSideEffect>).let { core_1: MviCore<ManageAudienceState, ManageAudienceAction, ManageAudienceSideEffect> ->
                    (p2 as CoroutineScope).let { coroutineScope_2: CoroutineScope ->
                        val multipleAudienceEnabled_0: Boolean = featureFlagProvider.isEnabled(com.global.feature_toggle.api.Feature.MULTIPLE_AUDIENCE)
                        // One BooleanRef, starting false, is handed to all three
                        // AudienceActionHandlers and the SideEffectHandler, so a handler setting
                        // it true is seen by the others.
                        val manageAudienceEnabled_1: Ref.BooleanRef = Ref.BooleanRef()
                        val enabledFlagRef_2: Ref.IntRef = Ref.IntRef()
                        // Set to 4 when MULTIPLE_AUDIENCE was on at setup, otherwise 1. The flag
                        // is read once, so the ref changes afterwards only if a holder writes it.
                        // The same ref goes to LoadAudiencesFunction and to the variant 0 and
                        // variant 2 handlers.
                        enabledFlagRef_2.element = multipleAudienceEnabled_0.let b@{ if (it) { return@b 4 } ; return@b 1 }
                        val resolvers_3 = IntentResolversRegistrar(core_1, 10)
                        // Intent resolvers are registered before any processor is added.
                        core_1.registerIntentResolvers(resolvers_3)
                        // Gets the setup-time flag value as manageAudienceEnabled, while it also
                        // observes the live payload itself on invoke.
                        val initialReducer_4 = LoadAudiencesFunction(
                            featureFlagProvider = featureFlagProvider,
                            schedulerProvider = schedulerOrStationsState as com.global.corecontracts.rx.rx3.SchedulerProvider,
                            manageAudienceEnabled = multipleAudienceEnabled_0,
                            enabledFlagRef = enabledFlagRef_2,
                            resetConflictUseCase = resetConflictUseCase as com.global.choose_audience.domain.use_cases.ResetAudiencesIfHasConflictUseCase,
                            fetchAndStoreAudiencesUseCase = fetchAndStoreAudiencesUseCase as com.global.choose_audience.domain.use_cases.FetchAndStoreRemoteAudiencesUseCase,
                            getLocalAudiencesUseCase = getLocalAudiencesUseCase as com.global.choose_audience.domain.use_cases.GetLocalAudiencesUseCase,
                            isManageAudienceEnabledUseCase = isManageAudienceEnabledUseCase as com.global.choose_audience.domain.use_cases.IsManageAudienceEnabledUseCase,
                            analyticsLogger = analyticsLoggerOrMessageBus as com.global.analytics.api.AnalyticsLogger
                        )
                        // Processor list order for this screen is: initial load, manage click,
                        // audience click for flag off, audience click for flag on, side effects,
                        // then the KoinDefinitionFactory function. Each applyRxProcessor adapter
                        // gets the core and one function.
                        val reducerProcessor_5 = `ManageAudienceViewModel$_init_$lambda$14$$inlined$applyRxProcessor$1`(core_1, initialReducer_4)
                        val rxProcessor_6 = reducerProcessor_5
                        core_1.processorStreamList.add(rxProcessor_6)
                        // The variant 0 constructor handles OnManageAudienceClick with reset, save
                        // and reload.
                        val clickReducer_7 = AudienceActionHandler(
                            enabledFlag = manageAudienceEnabled_1,
                            resetAudiencesUseCase = resetAudiencesUseCase as com.global.choose_audience.domain.use_cases.ResetAudiencesUseCase,
                            schedulerProvider = schedulerOrStationsState,
                            setEnableOrManageUseCase = setManageAudienceEnabledUseCase as com.global.choose_audience.domain.use_cases.SetManageAudienceEnabledUseCase,
                            getLocalAudiencesUseCase = getLocalAudiencesUseCase,
                            enabledFlagRef = enabledFlagRef_2,
                            analyticsLogger = analyticsLoggerOrMessageBus
                        )
                        val reducerProcessor_8 = `ManageAudienceViewModel$_init_$lambda$14$$inlined$applyRxProcessor$2`(core_1, clickReducer_7)
                        val rxProcessor_9 = reducerProcessor_8
                        core_1.processorStreamList.add(rxProcessor_9)
                        // The variant 1 constructor works only while MULTIPLE_AUDIENCE is off and
                        // receives no IntRef.
                        val audienceClickReducer_10 = AudienceActionHandler(
                            featureFlagProvider = featureFlagProvider,
                            enabledFlag = manageAudienceEnabled_1,
                            resetAudiencesUseCase = resetAudiencesUseCase,
                            schedulerProvider = schedulerOrStationsState,
                            setEnableOrManageUseCase = setEnableAudienceUseCase as com.global.choose_audience.domain.use_cases.SetEnableAudienceUseCase,
                            getLocalAudiencesUseCase = getLocalAudiencesUseCase,
                            analyticsLogger = analyticsLoggerOrMessageBus
                        )
                        val reducerProcessor_11 = `ManageAudienceViewModel$_init_$lambda$14$$inlined$applyRxProcessor$3`(core_1, audienceClickReducer_10)
                        val rxProcessor_12 = reducerProcessor_11
                        core_1.processorStreamList.add(rxProcessor_12)
                        // The variant 2 constructor works only while MULTIPLE_AUDIENCE is on.
                        // Paired with the handler above, exactly one of the two updates state for
                        // a given flag value, and the other returns an identity reducer.
                        val actionHandler_13 = AudienceActionHandler(
                            featureFlagProvider = featureFlagProvider,
                            getLocalAudiencesUseCase = getLocalAudiencesUseCase,
                            schedulerProvider = schedulerOrStationsState,
                            enabledFlag = manageAudienceEnabled_1,
                            setEnableOrManageUseCase = setEnableAudienceUseCase,
                            enabledFlagRef = enabledFlagRef_2,
                            analyticsLogger = analyticsLoggerOrMessageBus
                        )
                        val reducerProcessor_14 = `ManageAudienceViewModel$_init_$lambda$14$$inlined$applyRxProcessor$4`(core_1, actionHandler_13)
                        val rxProcessor_15 = reducerProcessor_14
                        core_1.processorStreamList.add(rxProcessor_15)
                        // Receives the same BooleanRef the click handlers set, plus the core.
                        val sideEffectProcessor_16: Function2<Any?, Any?, Any?> = SideEffectHandler(audienceAnalytics as com.global.choose_audience.domain.AudienceAnalytics, core_1, manageAudienceEnabled_1, 2)
                        val sideEffectProcessor_17 = `ManageAudienceViewModel$_init_$lambda$14$$inlined$applyRxProcessor$5`(core_1, sideEffectProcessor_16)
                        val sideEffectProcessor_18 = sideEffectProcessor_17
                        core_1.processorStreamList.add(sideEffectProcessor_18)
                        val intentResolvers_19: Function2<Any?, Any?, Any?> = KoinDefinitionFactory(24)
                        val intentResolvers_20 = `ManageAudienceViewModel$_init_$lambda$14$$inlined$applyRxProcessor$6`(core_1, intentResolvers_19)
                        val intentResolvers_21 = intentResolvers_20
                        core_1.processorStreamList.add(intentResolvers_21)
                    }
                }
            }
            else -> {
                // --- From StationsSelectorViewModel ---
                (p1 as MviCore<StationsSelectorState, StationsSelectorAction, Nothing>).let { core_1: MviCore<StationsSelectorState, StationsSelectorAction, Nothing> ->
                    (p2 as CoroutineScope).let { coroutineScope_2: CoroutineScope ->
                        val allStations_3: Ref.ObjectRef<List<Any>> = Ref.ObjectRef<List<Any>>()
                        allStations_3.element = emptyList()
                        val ownedStations_4: Ref.ObjectRef<List<Any>> = Ref.ObjectRef<List<Any>>()
                        // allStations starts as an empty list, and ownedStations then refers to
                        // that same list object rather than a copy. The two diverge only when one
                        // ref gets a new element.
                        ownedStations_4.element = allStations_3.element
                        val passedAllStations_5: Ref.ObjectRef<List<Any>> = Ref.ObjectRef<List<Any>>()
                        // passedAllStations starts as its own mutable ArrayList, distinct from the
                        // other two lists.
                        passedAllStations_5.element = ArrayList()
                        // Read once at setup and passed by value, so the processors that take it
                        // keep this snapshot of RESET_MY_STATIONS.
                        val isRefreshMyStationsEnabled_6: Boolean = featureFlagProvider.isEnabled(com.global.feature_toggle.api.Feature.RESET_MY_STATIONS)
                        val resolvers_7 = IntentResolversRegistrar(core_1, 24)
                        // Resolvers are registered before processors are added, as in the audience
                        // branch.
                        core_1.registerIntentResolvers(resolvers_7)
                        // Here schedulerOrStationsState is the StationsSelectorState,
                        // analyticsLoggerOrMessageBus is the IMessageBus and resetAudiencesUseCase
                        // is the IResourceProvider. This processor also gets the core and all
                        // three station refs.
                        val reducerProcessor_8 = StationsSelectorRxProcessor(
                            stationsSelectorState = schedulerOrStationsState as com.global.stations_selector.api.StationsSelectorState,
                            myStationsAnalytics = resetConflictUseCase as com.global.stations_selector.utils.MyStationsAnalytics,
                            getStationsByTypeUseCase = fetchAndStoreAudiencesUseCase as GetStationsByTypeUseCase,
                            allStations = allStations_3,
                            ownedStations = ownedStations_4,
                            passedAllStations = passedAllStations_5,
                            coreContext = core_1,
                            isRefreshMyStationsEnabled = isRefreshMyStationsEnabled_6,
                            deleteMyStationsChoicesUseCase = getLocalAudiencesUseCase as DeleteMyStationsChoicesUseCase,
                            saveMyStationsUseCase = isManageAudienceEnabledUseCase as SaveMyStationsUseCase,
                            messageBus = analyticsLoggerOrMessageBus as IMessageBus,
                            resourceProvider = resetAudiencesUseCase as IResourceProvider
                        )
                        val rxProcessor_9 = `StationsSelectorViewModel$_init_$lambda$26$$inlined$applyRxProcessor$1`(core_1, reducerProcessor_8)
                        core_1.processorStreamList.add(rxProcessor_9)
                        // The same StationsSelectorSequentialProcessor class is built twice with
                        // the state object, with arguments 0 and 1. Each instance goes into its
                        // own applySequentialProcessor adapter.
                        val fetchStationsReducer_10 = StationsSelectorSequentialProcessor(schedulerOrStationsState, 0)
                        val sequentialProcessor_11 = `StationsSelectorViewModel$_init_$lambda$26$$inlined$applySequentialProcessor$1`(fetchStationsReducer_10)
                        core_1.processorStreamList.add(sequentialProcessor_11)
                        val getMyMetadataByIdsReducer_12 = StationsSelectorSequentialProcessor(schedulerOrStationsState, 1)
                        val sequentialProcessor_13 = `StationsSelectorViewModel$_init_$lambda$26$$inlined$applySequentialProcessor$2`(getMyMetadataByIdsReducer_12)
                        core_1.processorStreamList.add(sequentialProcessor_13)
                        // In this branch, setManageAudienceEnabledUseCase holds the
                        // GetStationsMetadataUseCase. This processor shares the all-station and
                        // passed-station refs.
                        val sideEffectProcessor_14: Function2<Any?, Any?, Any?> = PlaybarSideEffects(
                            passedAllStations = passedAllStations_5,
                            getStationsMetadataUseCase = setManageAudienceEnabledUseCase as GetStationsMetadataUseCase,
                            allStations = allStations_3,
                            isRefreshMyStationsEnabled = isRefreshMyStationsEnabled_6
                        )
                        val rxProcessor_15 = `StationsSelectorViewModel$_init_$lambda$26$$inlined$applyRxProcessor$2`(core_1, sideEffectProcessor_14)
                        core_1.processorStreamList.add(rxProcessor_15)
                        // Gets resetConflictUseCase uncast, the VisibleBrandHubStationInteractor
                        // held in setEnableAudienceUseCase, the HideStationsSelectorUseCase held
                        // in audienceAnalytics, and the owned and passed station refs.
                        val editorUseCases_16: Function2<Any?, Any?, Any?> = navigation.StationsNavigationHandler(
                            resetConflictUseCase,
                            setEnableAudienceUseCase as VisibleBrandHubStationInteractor,
                            audienceAnalytics as HideStationsSelectorUseCase,
                            ownedStations_4,
                            passedAllStations_5,
                            2
                        )
                        val sequentialProcessor_17 = `StationsSelectorViewModel$_init_$lambda$26$$inlined$applySequentialProcessor$3`(editorUseCases_16)
                        core_1.processorStreamList.add(sequentialProcessor_17)
                        // The processors from here on share the passed-station and all-station Ref
                        // instances created above, so a new element set by one is seen by the
                        // others and by the earlier processors.
                        val myStationIds_18 = EpisodeDetailHandler(passedAllStations_5, allStations_3, isRefreshMyStationsEnabled_6, 4)
                        val sequentialProcessor_19 = `StationsSelectorViewModel$_init_$lambda$26$$inlined$applySequentialProcessor$4`(myStationIds_18)
                        core_1.processorStreamList.add(sequentialProcessor_19)
                        val eventBus_20 = TextViewUtils(passedAllStations_5, core_1, isRefreshMyStationsEnabled_6, allStations_3, 1)
                        val sequentialProcessor_21 = `StationsSelectorViewModel$_init_$lambda$26$$inlined$applySequentialProcessor$5`(eventBus_20)
                        core_1.processorStreamList.add(sequentialProcessor_21)
                        // IntentResolversRegistrar is used here as a sequential processor, not
                        // passed to registerIntentResolvers as above.
                        val featureFlags_22 = IntentResolversRegistrar(core_1, 23)
                        val sequentialProcessor_23 = `StationsSelectorViewModel$_init_$lambda$26$$inlined$applySequentialProcessor$6`(featureFlags_22)
                        core_1.processorStreamList.add(sequentialProcessor_23)
                        // resetConflictUseCase, the MyStationsAnalytics object, goes in uncast
                        // alongside both station refs.
                        val myStationsAnalytics_24 = SwitchFunction(passedAllStations_5, allStations_3, resetConflictUseCase, 15)
                        val sequentialProcessor_25 = `StationsSelectorViewModel$_init_$lambda$26$$inlined$applySequentialProcessor$7`(myStationsAnalytics_24)
                        core_1.processorStreamList.add(sequentialProcessor_25)
                        val eventBus_26 = StationsIntentHandler(18)
                        val sequentialProcessor_27 = `StationsSelectorViewModel$_init_$lambda$26$$inlined$applySequentialProcessor$8`(eventBus_26)
                        core_1.processorStreamList.add(sequentialProcessor_27)
                    }
                }
            }

        }
        // Always Unit for both branches; the work is the mutation of the core.
        return Unit
    }
}
