/*
 * Implements one two-argument function whose behaviour is picked by an integer tag, covering
 * view-model setup, single-action processors, a dialog click handler and playbar button handling.
 * Setup tags 0 and 5 take an MviCore as p1, register its intent resolvers and append processors to
 * its processorStreamList; tag 0 builds a second ActionDispatcher with tag 1 as one of those
 * processors. Action tags cast p1 to one action type and return a reactive stream, while setup and
 * dialog tags return Unit. The three stored fields mean something different for each tag, so every
 * construction must put the dependencies in the positions its tag reads.
 */
package com.global.account_access.ui.account_gate

import android.content.DialogInterface
import androidx.media3.exoplayer.source.u_2
import app.actions.MviCoreAction
import app.dispatch2.SwitchFunction
import app.events2.DispatchingListener
import app.lambdas.LambdaDispatcher
import com.global.account_access.analytics.AccountAccessAnalytics
import com.global.account_access.api.AccountAccessRoute
import com.global.account_access.domain.ShouldShowLocationPermissionUseCase
import com.global.account_access.ui.signin.SignInAction
import com.global.account_access.ui.signin.SignInSideEffects
import com.global.account_access.ui.signin.SignInState
import com.global.ads.AdsBackgroundTask
import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.debug_menu.main_screen.domain.BffConfigurationHelperImpl
import com.global.debug_menu.main_screen.ui.UrlItem
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.mvi3.identityComposeReducer
import com.global.guacamole.playback.streams.AudioPlaybackOrigin
import com.global.guacamole.playback.streams.CatchUpStreamModel
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.storage.DataStore
import com.global.guacamole.storage.Preferences
import com.global.guacamole.utils.rx3.toRx2Scheduler
import com.global.navigation.links.ChromeTabLink
import com.global.notification.push.NotificationsAnalytics
import com.global.notification.push.optin.PushOptInBrandSelectorAction
import com.global.notification.push.optin.PushOptInBrandSelectorReducer
import com.global.notification.push.optin.PushOptInRxFunctionAdapter
import com.global.notification.push.optin.PushOptinInteractor
import com.global.onboarding.OnboardingAnalytics
import com.global.onboarding.domain.GetOnboardingConfigurationUseCase
import com.global.onboarding.ui.OnboardingConfigProcessor
import com.global.onboarding.ui.OnboardingIntentResolvers
import com.global.onboarding.ui.`OnboardingViewModel$_init_$lambda$7$$inlined$applyRxProcessor$1`
import com.global.onboarding.ui.`OnboardingViewModel$_init_$lambda$7$$inlined$applySequentialProcessor$1`
import com.global.onboarding.ui.`OnboardingViewModel$_init_$lambda$7$$inlined$applySequentialProcessor$2`
import com.global.stations_selector.ui.TaggedLambda
import com.global.topic_selector.domain.GetTopicSelectionUseCase
import com.global.topic_selector.domain.ResetTopicSelectionUseCase
import com.global.topic_selector.ui.IntentToActionMapper
import com.global.topic_selector.ui.TopicSelectorAction
import com.global.topic_selector.ui.TopicSelectorViewModel
import com.global.user.presenters.CreateAccountTabAction
import com.global.user.utils.SignInGateManager
import com.global.weather_settings.settings.domain.GetTemperatureUnitUseCase
import com.global.weather_settings.settings.domain.SaveTemperatureUnitUseCase
import com.global.weather_settings.settings.ui.presenter.WeatherSettingsAction
import com.global.webviews.domain.InjectWebViewQueryParamsUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import kotlin.jvm.internal.Ref
import org.koin.core.error.MissingPropertyException
import playback.rx.ExceptionLogConsumer
import playback.rx.PlayResolvedStreamFunction
import playback.rx.PlayStreamSubscriber
import playback.rx.PlaybackActionSubscriber
import playback.rx.PlaybackController
import playback.rx.ResolveCatchUpFunction
import playbar.mvi.ConstantStateMapper
import playbar.mvi.PlaybarAction

// One Function2 shared by several view models; `type` selects which body runs.
class ActionDispatcher : Function2<Any?, Any?, Any> {
    /**
     * Tags 0 to 9 each have a branch; any other value reaches the playbar branch, which casts p1
     * to PlaybackButtonClicked and throws ClassCastException for anything else.
     */
    val type: Int
    /**
     * Holds a different dependency per tag, for example analytics for tags 0 to 2, a
     * BffConfigurationHelperImpl for tag 3 and a Ref holder for tags 6, 7 and the playbar branch.
     * Since the fields are untyped, a mismatched construction fails only when invoke casts them.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(analytics: AccountAccessAnalytics, second: Any?, third: Any?, type: Int) {
        // Used by tag 0 to build the tag 1 processor from analytics, the core and the
        // location-permission use case.
        this.type = type
        first = analytics
        this.second = second
        this.third = third
    }

    // Note the argument order: the first argument is stored in `second`.
    constructor(second: Any?, first: Any?, third: Any?, type: Int) {
        this.type = type
        this.second = second
        this.first = first
        this.third = third
    }

    /**
     * The casts to MviCore<Any?, Any?>, Map and Lazy<DataStore> cannot be checked at runtime
     * because of generic type erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (type) {
            0 -> {
                // Account gate setup; processors are appended in this order, so their position in
                // processorStreamList follows it.
                val core = p1 as MviCore<Any?, Any?>
                core.registerIntentResolvers(AccountGateIntentResolvers(core, 0))
                val configProcessor = ConfigProcessor(second as GlobalConfigInteractor, 0)
                core.processorStreamList
                    .add(`AccountGateViewModel$_init_$lambda$9$$inlined$applyRxProcessor$1`(core, configProcessor))
                val useCase = third as ShouldShowLocationPermissionUseCase
                val analytics = first as AccountAccessAnalytics
                // The tag 1 processor receives the core as its `second` field so it can post side
                // effects to the same core that is being set up.
                val maybeLaterProcessor = ActionDispatcher(analytics, core, useCase, 1)
                core.processorStreamList
                    .add(`AccountGateViewModel$_init_$lambda$9$$inlined$applyRxProcessor$2`(core, maybeLaterProcessor))
                // The two AnalyticsProcessor instances share analytics and core and differ only in
                // their final integer argument.
                val firstAnalyticsProcessor = AnalyticsProcessor(analytics, core, 0)
                core.processorStreamList
                    .add(`AccountGateViewModel$_init_$lambda$9$$inlined$applyRxProcessor$3`(core, firstAnalyticsProcessor))
                val secondAnalyticsProcessor = AnalyticsProcessor(analytics, core, 1)
                core.processorStreamList
                    .add(`AccountGateViewModel$_init_$lambda$9$$inlined$applyRxProcessor$4`(core, secondAnalyticsProcessor))
                return Unit
            }
            1 -> {
                // Logs the close selection before deciding where to go.
                val action = p1 as AccountGateAction.OnMaybeLaterClickAction
                (first as AccountAccessAnalytics).logGateCloseSelected(action.origin)
                // If the use case returns true for the action's origin, the effect is navigation
                // to LOCATION_PERMISSION; otherwise the gate is dismissed.
                val effect = if ((third as ShouldShowLocationPermissionUseCase).invoke(action.origin)) {
                    AccountGateSideEffects.Navigate(AccountAccessRoute.LOCATION_PERMISSION)
                } else {
                    AccountGateSideEffects.OnDismiss
                }
                (second as MviCore<Any?, Any?>).postSideEffect(effect)
                // The identity reducer leaves the state unchanged, because the outcome of this
                // action is carried only by the side effect posted above.
                return Observable.just(identityComposeReducer<AccountGateState>())
            }
            2 -> {
                val action = p1 as SignInAction.OnForgotPasswordClickAction
                (first as AccountAccessAnalytics).logForgotPasswordTapped()
                // The reset link is passed through the query-param injection use case before being
                // wrapped in a ChromeTabLink, so the tab opens the modified link.
                val link = (second as InjectWebViewQueryParamsUseCase).invoke(action.resetPasswordLink)
                (third as MviCore<Any?, Any?>).postSideEffect(SignInSideEffects.NavigateToLink(ChromeTabLink(link)))
                return Observable.just(identityComposeReducer<SignInState>())
            }
            3 -> {
                // Dialog click handler: p2 is the clicked index, and `second` maps indices to
                // UrlItem entries.
                val dialog = p1 as DialogInterface
                val index = p2 as Int
                // A missing entry or a null url throws here, before anything is stored and before
                // the dialog is dismissed, and the message includes the index.
                val url = ((second as Map<*, *>)[index] as UrlItem?)?.url
                    ?: throw MissingPropertyException("Unable to find herald url for: $index")
                val helper = first as BffConfigurationHelperImpl
                val dataStore = third as Lazy<DataStore>
                // Ordinal 0 writes the url under BFF_URL and ordinal 1 under BFF_CAR_URL; any
                // other ordinal throws. The lazy DataStore is resolved only inside these branches.
                when (helper.bffType.ordinal) {
                    0 -> dataStore.value.put("BFF_URL", url)
                    1 -> dataStore.value.put("BFF_CAR_URL", url)
                    else -> throw NoWhenBranchMatchedException()
                }
                // Dismissal happens only after the url has been stored.
                dialog.dismiss()
                return Unit
            }
            4 -> {
                val action = p1 as PushOptInBrandSelectorAction.SavePreferencesAction
                // This branch builds an RxJava 2 Observable (io.reactivex), unlike the rxjava3
                // streams in other branches, which is why the schedulers are converted with
                // toRx2Scheduler.
                val observable = io.reactivex.Observable.create(
                    u_2(action, first as PushOptinInteractor, third as NotificationsAnalytics, 5)
                ).startWith(PushOptInBrandSelectorReducer.loadingReducer())
                val schedulers = second as SchedulerProvider
                // The work is subscribed on the background scheduler and its reducers are
                // delivered on the main scheduler.
                return observable.subscribeOn(schedulers.background.toRx2Scheduler())
                    .observeOn(schedulers.main.toRx2Scheduler())
            }
            5 -> {
                // Onboarding setup, following the same pattern as tag 0: register resolvers, then
                // append one rx processor and two sequential processors.
                val core = p1 as MviCore<Any?, Any?>
                core.registerIntentResolvers(OnboardingIntentResolvers(core, 0))
                val configProcessor = OnboardingConfigProcessor(second as GetOnboardingConfigurationUseCase)
                core.processorStreamList
                    .add(`OnboardingViewModel$_init_$lambda$7$$inlined$applyRxProcessor$1`(core, configProcessor))
                val preferences = first as Preferences
                // The same Preferences instance is passed to both sequential processors built
                // below.
                val preferencesProcessor = LambdaDispatcher(28, preferences, core)
                core.processorStreamList
                    .add(`OnboardingViewModel$_init_$lambda$7$$inlined$applySequentialProcessor$1`(preferencesProcessor))
                val analyticsProcessor = SwitchFunction(preferences, third as OnboardingAnalytics, core, 10)
                core.processorStreamList
                    .add(`OnboardingViewModel$_init_$lambda$7$$inlined$applySequentialProcessor$2`(analyticsProcessor))
                return Unit
            }
            6 -> {
                // The cast serves only as a type check: a different action throws
                // ClassCastException before any use case runs.
                p1 as TopicSelectorAction.InitialAction
                // Tags 6 and 7 differ only in the use case whose result is handed on; both pass
                // the same Ref holder and core to processTopicSelection.
                return TopicSelectorViewModel.processTopicSelection(
                    (second as GetTopicSelectionUseCase).invoke(),
                    first as Ref.ObjectRef<Any?>,
                    third as MviCore<Any?, Any?>
                )
            }
            7 -> {
                p1 as TopicSelectorAction.OnResetConfirmedAction
                return TopicSelectorViewModel.processTopicSelection(
                    (second as ResetTopicSelectionUseCase).invoke(),
                    first as Ref.ObjectRef<Any?>,
                    third as MviCore<Any?, Any?>
                )
            }
            8 -> {
                p1 as CreateAccountTabAction.GetReasonsAction
                // The callable runs on the background scheduler, and its result is mapped on the
                // main scheduler.
                val observable = io.reactivex.Observable.fromCallable(AdsBackgroundTask(first as SignInGateManager, 4))
                val schedulers = second as SchedulerProvider
                return observable.subscribeOn(schedulers.background.toRx2Scheduler())
                    .observeOn(schedulers.main.toRx2Scheduler())
                    .map(PushOptInRxFunctionAdapter(IntentToActionMapper(18), 27))
                    .onErrorReturn(PushOptInRxFunctionAdapter(TaggedLambda(third as IResourceProvider, 9), 28))
                    .map(PushOptInRxFunctionAdapter(IntentToActionMapper(19), 29))
            }
            9 -> {
                val action = p1 as WeatherSettingsAction.ChangeTemperatureUnit
                // The save Completable must finish before andThen subscribes to the read-back
                // Observable; if the save fails, the read never runs and the error is passed on.
                return (second as SaveTemperatureUnitUseCase).invoke(action.newTemperatureUnit)
                    .andThen(
                        Observable.create(
                            DispatchingListener(10, first as GetTemperatureUnitUseCase, third as Preferences)
                        )
                    )
            }
            else -> {
                // Playbar branch: converts a playback button click into a Completable that depends
                // on the stream type and button state.
                val action = p1 as PlaybarAction.PlaybackButtonClicked
                val buttonState = action.buttonState
                // The holder's element is read once, so currentState and streamIdentifier are a
                // snapshot taken at invoke time.
                val streamStatusRef = first as Ref.ObjectRef<StreamStatus?>
                val currentState = streamStatusRef.element?.state
                val streamIdentifier = streamStatusRef.element?.streamIdentifier
                // Built for every click but used only for stream type ordinal 3, where playing is
                // gated by sign-in.
                val openSignIn = MviCoreAction(third as MviCore<Any?, Any?>, 13)
                val controller = second as PlaybackController
                val analyticsLogger = controller.analyticsLogger
                // A null element or null identifier produces an error Completable. This path skips
                // the scheduler and doOnError chain below, so the exception is logged only once,
                // here.
                val completable = if (streamIdentifier == null) {
                    val exception = NullPointerException(
                        "Unable handle playback: $buttonState because streamIdentifier is null"
                    )
                    analyticsLogger.logException(exception)
                    Completable.error(exception)
                } else {
                    // Branches on the stream type, then on the button state.
                    val playback = when (streamIdentifier.streamType.ordinal) {
                        // Example: a stream type ordinal of 0 with a button ordinal of 2 calls
                        // controller.stop(); any button ordinal other than 1, 2 or 3 yields
                        // noAction.
                        0 -> when (buttonState.ordinal) {
                            1 -> Completable.create(PlayStreamSubscriber(controller, streamIdentifier, 0))
                            2 -> controller.stop()
                            3 -> Completable.create(PlaybackActionSubscriber(controller, 1))
                            else -> PlaybackController.noAction()
                        }
                        1 -> when (buttonState.ordinal) {
                            1 -> {
                                val catchUp = controller.CatchUpPlayback(currentState, streamIdentifier)
                                // A catch-up stream that was stopped starts fresh from the
                                // identifier it was created with.
                                if (catchUp.previousState == StreamStatus.State.STOPPED) {
                                    val identifier = catchUp.streamIdentifier
                                    val model = identifier.model as? CatchUpStreamModel
                                    if (model != null && model.audioPlaybackOrigin == AudioPlaybackOrigin.REMOTE) {
                                        // Remote catch-up audio is resolved by model id first.
                                        // ignoreElement keeps only completion or error, so the
                                        // mapped value is discarded.
                                        catchUp.resolveCatchUp(model.model.id)
                                            .map(PlayResolvedStreamFunction(catchUp, model, identifier, controller))
                                            .ignoreElement()
                                    } else {
                                        Completable.create(PlayStreamSubscriber(controller, identifier, 1))
                                    }
                                } else {
                                    // When not stopped, the model is taken from the player's
                                    // current stream info rather than from the clicked identifier.
                                    val model = controller.player.streamInfo.streamIdentifier.model
                                        as? CatchUpStreamModel
                                    if (model != null && model.audioPlaybackOrigin == AudioPlaybackOrigin.REMOTE) {
                                        catchUp.resolveCatchUp(model.model.id)
                                            .flatMapCompletable(ResolveCatchUpFunction(controller, catchUp, model))
                                    } else {
                                        Completable.create(PlaybackActionSubscriber(controller, 3))
                                    }
                                }
                            }
                            2 -> controller.stop()
                            3 -> PlaybackController.unsupportedAction(buttonState, streamIdentifier.streamType)
                            else -> PlaybackController.noAction()
                        }
                        2 -> when (buttonState.ordinal) {
                            1 -> Completable.create(PlaybackActionSubscriber(controller, 0))
                            2 -> controller.stop()
                            3 -> PlaybackController.unsupportedAction(buttonState, streamIdentifier.streamType)
                            else -> PlaybackController.noAction()
                        }
                        3 -> when (buttonState.ordinal) {
                            1 -> {
                                // Playing this stream type goes through sign-in-gated playback,
                                // which is given the openSignIn action built above.
                                val gatedPlayback = controller.SignInGatedPlayback(streamIdentifier, openSignIn)
                                Completable.create(DispatchingListener(20, gatedPlayback, controller))
                            }
                            2 -> PlaybackController.unsupportedAction(buttonState, streamIdentifier.streamType)
                            3 -> Completable.create(PlaybackActionSubscriber(controller, 1))
                            else -> PlaybackController.noAction()
                        }
                        4 -> when (buttonState.ordinal) {
                            1 -> Completable.create(u_2(currentState, streamIdentifier, controller, 8))
                            2 -> controller.stop()
                            3 -> PlaybackController.unsupportedAction(buttonState, streamIdentifier.streamType)
                            else -> PlaybackController.noAction()
                        }
                        // For these stream types every button state is reported as unsupported.
                        5, 6, 8 -> PlaybackController.unsupportedAction(buttonState, streamIdentifier.streamType)
                        7 -> when (buttonState.ordinal) {
                            1 -> Completable.create(PlaybackActionSubscriber(controller, 0))
                            2 -> controller.stop()
                            3 -> PlaybackController.unsupportedAction(buttonState, streamIdentifier.streamType)
                            else -> PlaybackController.noAction()
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val schedulers = controller.schedulers
                    // Both subscription and observation happen on the main scheduler, and
                    // doOnError logs failures from the playback paths.
                    playback.subscribeOn(schedulers.main).observeOn(schedulers.main)
                        .doOnError(ExceptionLogConsumer(analyticsLogger))
                }
                // Errors from either path are turned into a reducer by onErrorReducer instead of
                // ending the stream.
                return completable.toObservable<Any>()
                    .map(ConstantStateMapper.toReducer)
                    .onErrorResumeNext(ConstantStateMapper.onErrorReducer)
            }
        }
    }
}
