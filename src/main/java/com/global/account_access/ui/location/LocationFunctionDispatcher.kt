/*
 * Packs several unrelated MVI callbacks behind one two-argument function. The kind code picks a
 * branch, and the four captured values are cast to the dependencies that branch needs. Kinds 0 and
 * 1 take an MVI3 core and a coroutine scope, wire intent resolvers and processors onto that core,
 * and return Unit. Kind 2 turns a submit action into a stream of account-form reducers, kind 3
 * flat-maps autoplay-overlay flag payloads, and every other kind handles a playbar skip click. The
 * captured values must match the types the chosen branch expects, in order, or the casts throw
 * ClassCastException when the function is invoked.
 */
package com.global.account_access.ui.location

import com.global.account_access.AccountAccessProcessor
import com.global.account_access.ui.account_gate.CoreBoundFunction
import com.global.account_access.ui.account_gate.UseCaseRxProcessor
import com.global.analytics.api.AnalyticsLogger
import com.global.core.video.ExoPlayerManager
import com.global.core.view.FormElement
import com.global.core.view.resetErrorState
import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.brand.BrandData
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.mvi.MviCore
import com.global.guacamole.mvi.addSideEffect
import com.global.guacamole.mvi3.MviCore as Mvi3Core
import com.global.guacamole.playback.streams.identifiers.BrandStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.guacamole.utils.kotlin.toOptional
import com.global.guacamole.utils.rx3.toRx2Observable
import com.global.guacamole.utils.rx3.toRx2Scheduler
import com.global.location.domain.EnsureLocationPermissionUseCase
import com.global.location.domain.SetLocationDismissedUseCase
import com.global.location.domain.SetLocationSourceUseCase
import com.global.location.domain.StationLocalizationUseCase
import com.global.notification.push.optin.FunctionAdapter
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.playbar.data.ui.PlaybarState
import com.global.settings.brand.presenters.ConsumerAdapter
import com.global.stations_selector.ui.BoundFunction
import com.global.topic_selector.analytics.TopicSelectorAnalytics
import com.global.topic_selector.domain.GetTopicSelectionUseCase
import com.global.topic_selector.domain.ResetTopicSelectionUseCase
import com.global.topic_selector.domain.SaveTopicSelectionUseCase
import com.global.topic_selector.ui.StatelessFunction
import com.global.topic_selector.ui.UseCaseCoreFunction
import com.global.user.UserAnalytics
import com.global.user.interactors.UserAccountInteractor
import com.global.user.presenters.AdditionalDataAction
import com.global.user.presenters.AdditionalDataReducers
import com.global.user.presenters.AdditionalDataState
import com.global.user.presenters.FlatMapAdapter
import com.global.user.presenters.InputId
import com.global.videos.domain.AutoplayOverlayPayload
import com.global.videos.domain.VideosRepository
import com.global.videos.ui.AutoplayOverlayFlatMapper
import com.global.videos.ui.FullScreenExoPlayerAction
import com.global.videos.ui.FullScreenExoPlayerState
import io.reactivex.Observable
import io.reactivex.rxjava3.core.Single
import kotlin.collections.T_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import logging.ErrorLoggingConsumer
import playbar.collapsed.impl.domain.HandleSkipClickUseCase
import playbar.collapsed.impl.domain.SkipBrandFlatMapper
import playbar.collapsed.impl.domain.SkipClickFallback
import processing.CoreUseCaseFunction
import selection.SelectionFunction
import skip.PlaybarStreamFunctions
import skip.SkipClickAction
import skip.SkipResultMapper

// Runs one of several function bodies, chosen by kind, over the four captured values.
class LocationFunctionDispatcher(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : (Any?, Any?) -> Any? {

    /**
     * Builds the kind-2 dispatcher, storing the interactor, scheduler provider, analytics and
     * message bus as first to fourth, the order the submit branch casts them back in.
     */
    constructor(
        userAccountInteractor: UserAccountInteractor,
        core: MviCore,
        schedulerProvider: SchedulerProvider,
        userAnalytics: UserAnalytics,
        messageBus: IMessageBus
    ) : this(userAccountInteractor, schedulerProvider, userAnalytics, messageBus, 2)

    /**
     * Each branch casts p1 and p2 before doing any work, so a mismatched action or state fails
     * with ClassCastException before any use case runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val core = p1 as Mvi3Core
                p2 as CoroutineScope

                // The intent resolvers are registered before the processors, and the processors
                // are applied in the order written.
                core.registerIntentResolvers(CoreBoundFunction(core, 1))
                core.applySequentialProcessor(AccountAccessProcessor(12))
                // The captured values map as first to the permission check, second to the source
                // setter, third to the dismissed setter and fourth to station localization.
                val stationLocalizationUseCase = fourth as StationLocalizationUseCase
                val ensureLocationPermissionUseCase = first as EnsureLocationPermissionUseCase
                val setLocationSourceUseCase = second as SetLocationSourceUseCase
                val setLocationDismissedUseCase = third as SetLocationDismissedUseCase
                core.applyRxProcessor(
                    UnlockPermissionClickHandler(
                        ensureLocationPermissionUseCase,
                        setLocationSourceUseCase,
                        setLocationDismissedUseCase,
                        stationLocalizationUseCase,
                        core
                    )
                )
                // The same dismissed use case instance is also held by the Rx processor above, so
                // both processors act on one object.
                core.applySequentialProcessor(CoreUseCaseFunction(5, core, setLocationDismissedUseCase))
                Unit
            }
            1 -> {
                val core = p1 as Mvi3Core
                p2 as CoroutineScope

                // Shared selection, read and updated by the processors below
                val selection = Ref.ObjectRef<Any>()
                // The box starts at T_2.a. Every processor below that receives the Ref holds the
                // same box, so a write to element by one of them is seen by the others on their
                // next read.
                selection.element = T_2.a
                core.registerIntentResolvers(CoreBoundFunction(core, 25))
                // The get and reset use cases both receive the shared box, while the save use case
                // and the analytics processor do not.
                val getTopicSelectionUseCase = first as GetTopicSelectionUseCase
                core.applyRxProcessor(UseCaseRxProcessor(getTopicSelectionUseCase, selection, core, 6))
                val topicSelectorAnalytics = second as TopicSelectorAnalytics
                core.applySequentialProcessor(BoundFunction(topicSelectorAnalytics, 2))
                val saveTopicSelectionUseCase = third as SaveTopicSelectionUseCase
                core.applyRxProcessor(UseCaseCoreFunction(0, saveTopicSelectionUseCase, core))
                // Three SelectionFunction processors are added with codes 1 to 3, each holding the
                // shared selection box.
                core.applySequentialProcessor(SelectionFunction(selection, 1))
                core.applySequentialProcessor(SelectionFunction(selection, 2))
                core.applySequentialProcessor(SelectionFunction(selection, 3))
                core.applySequentialProcessor(CoreBoundFunction(core, 26))
                val resetTopicSelectionUseCase = fourth as ResetTopicSelectionUseCase
                core.applyRxProcessor(UseCaseRxProcessor(resetTopicSelectionUseCase, selection, core, 7))
                Unit
            }
            2 -> {
                val action = p1 as AdditionalDataAction.SubmitAction
                p2 as AdditionalDataState

                // This is called on the submitted form data before isFormValid reads it.
                resetErrorState(action.formData)
                val formData: HashMap<InputId, FormElement> = action.formData
                val userAccountInteractor = first as UserAccountInteractor
                val formValid = userAccountInteractor.isFormValid(formData)
                val observable: Observable<*>
                // Only a valid form reaches updateUserAccountDetails. An invalid one yields a
                // single empty reducer and makes no update call.
                if (formValid) {
                    val userAnalytics = third as UserAnalytics
                    val messageBus = fourth as IMessageBus
                    val schedulerProvider = second as SchedulerProvider
                    // On subscription, startWith emits the loading reducer first. Each update
                    // result is then logged to analytics and mapped to a reducer. An error becomes
                    // one reducer from the message-bus handler and ends the stream without an
                    // error. Work runs on the background scheduler and results arrive on main,
                    // with both rx3 schedulers converted for this RxJava 2 chain.
                    observable = userAccountInteractor.updateUserAccountDetails(action.formData, action.dateFormatPattern)
                        .doOnNext(ConsumerAdapter(BoundFunction(userAnalytics, 7), 6))
                        .map(FunctionAdapter(StatelessFunction(14), 21))
                        .addSideEffect()
                        .onErrorReturn(FunctionAdapter(BoundFunction(messageBus, 6), 22))
                        .startWith(AdditionalDataReducers.loading())
                        .subscribeOn(schedulerProvider.background.toRx2Scheduler())
                        .observeOn(schedulerProvider.main.toRx2Scheduler())
                } else {
                    observable = Observable.just(AdditionalDataReducers.empty())
                }
                observable
            }
            3 -> {
                // The action and state are only type-checked here. The stream depends only on the
                // flag payload.
                p1 as FullScreenExoPlayerAction.PrepareAutoplayOverlayAction
                p2 as FullScreenExoPlayerState

                // Observes the VIDEO_AUTOPLAY_OVERLAY payload, passing a default-constructed
                // AutoplayOverlayPayload and its class. It then converts the rx3 stream to RxJava
                // 2 so the flatMap below can use it.
                val observable = (first as FeatureFlagProvider).observePayload(
                    Feature.VIDEO_AUTOPLAY_OVERLAY,
                    AutoplayOverlayPayload(),
                    AutoplayOverlayPayload::class.java
                ).toRx2Observable()
                val schedulerProvider = third as SchedulerProvider
                val videosRepository = fourth as VideosRepository
                val exoPlayerManager = second as ExoPlayerManager
                // Each payload emission is flat-mapped with the player manager, the scheduler
                // provider and the repository.
                observable.flatMap(
                    FlatMapAdapter(AutoplayOverlayFlatMapper(exoPlayerManager, schedulerProvider, videosRepository), 1)
                )
            }
            else -> {
                // Every kind other than 0 to 3 lands here, not just the skip-click kind.
                p1 as SkipClickAction
                p2 as PlaybarState

                // The stream identifier is read from the multiplexer's current stream info once
                // per click.
                val streamIdentifier: StreamIdentifier = (first as IStreamMultiplexer)
                    .streamInfo
                    .streamIdentifier

                val handleSkipClickUseCase = second as HandleSkipClickUseCase
                // Resolve brand
                val identifier = streamIdentifier as? BrandStreamIdentifier
                // The brand is null whenever the stream is not a BrandStreamIdentifier. toOptional
                // wraps that null so the Single can carry it.
                val brand: BrandData? = identifier?.brand
                val schedulerProvider = handleSkipClickUseCase.schedulerProvider
                val analyticsLogger: AnalyticsLogger = handleSkipClickUseCase.analyticsLogger
                // Subscription and delivery both use the main scheduler. A failure in the brand
                // flat-mapper is logged through the use case's analytics logger and then replaced
                // by SkipClickFallback, so the mapping below always receives a value.
                val skipResult = Single.just(brand.toOptional())
                    .subscribeOn(schedulerProvider.main)
                    .observeOn(schedulerProvider.main)
                    .flatMap(SkipBrandFlatMapper(streamIdentifier, handleSkipClickUseCase))
                    .doOnError(ErrorLoggingConsumer(analyticsLogger, 1))
                    .onErrorReturnItem(SkipClickFallback)
                val core = third as Mvi3Core
                val resourceProvider = fourth as IResourceProvider
                // The result is mapped using the resource provider and the core, then expanded
                // into an Observable. onErrorResumeNext also covers failures raised in these later
                // steps.
                skipResult.map(SkipResultMapper(resourceProvider, core))
                    .flatMapObservable(PlaybarStreamFunctions.toObservable)
                    .onErrorResumeNext(PlaybarStreamFunctions.errorFallback)
            }
        }
    }
}
