/*
 * Implements many unrelated callback interfaces in one class, covering Rx subscribers, Media3
 * listener events, Firebase components, Play task listeners and view factories. The fixed kind,
 * target and argument fields select and feed each behaviour. The callback the framework invokes
 * picks the interface path, and inside a path kind picks the branch. Each branch casts target and
 * argument to the types it needs. No mutable state lives here, so an instance can be invoked
 * repeatedly, and every call sees the same captured objects.
 */
package app.events2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Trace
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.cardview.widget.CardView
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.d0_2
import androidx.media3.common.Player
import androidx.media3.common.m_2
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.source.q_2
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.text.SubtitleParser

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.facebook.appevents.codeless.ViewIndexingTrigger
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.internal.PlatformServiceClient
import com.facebook.internal.t_2
import com.global.core.SignInGateOrigin
import com.global.core.analytics.data.PrimaryReferrer
import com.global.core.view.CardViewSwitcher
import com.global.core.view.StyledViewSwitcher
import com.global.guacamole.playback.streams.PlaylistStreamModel
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.PlaylistStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.guacamole.storage.Preferences
import com.global.guacamole.utils.rx.SwitchMapFunction
import com.global.in_app_review.impl.InAppReviewLauncherImpl
import com.global.logger.api.crashlytics.CrashlyticsLogger
import com.global.user.gigya.network.IGigyaApi
import com.global.user.gigya.platform.GigyaRepositoryImpl
import com.global.user.gigya.platform.IsEmailAvailableCallback
import com.global.weather_block.domain.WeatherAnalytics
import com.global.weather_block.platform.actions.WeatherBlockActionHandler
import com.global.weather_block.platform.actions.WeatherBlockActions
import com.global.weather_settings.settings.domain.GetTemperatureUnitUseCase
import com.global.weather_settings.settings.ui.presenter.WeatherSettingsPresenter
import com.global.weather_settings.settings.ui.presenter.WeatherSettingsReducers
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.android.play.core.review.ReviewException
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.p_2
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.B_2
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.sylerio.guacamole.mydownloads.listing.presenters.LaunchReviewCompleteListener

import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableOnSubscribe
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

import java.io.File

import kotlin.coroutines.CoroutineContext

import app.actions.PendingAction
import app.coroutines.CompletionSource
import app.coroutines.ContextHelpers
import app.coroutines.DeferredResult
import app.coroutines.GlobalCoroutineScope
import app.coroutines.StartMode
import app.coroutines.TaskHelpers
import app.crashguard.CrashGuard
import app.futures.FutureCompleter
import app.lambdas.LambdaDispatcher
import app.metrics.DropReason
import app.models.ModelData
import app.models.ModelTaskHandler
import app.reviewclient.ReviewClient
import app.reviewflow.ReviewData
import app.reviewflow.ReviewResultReceiver
import app.runnables.AppIdRunnable
import app.rxcoroutines.CoroutineCancellable
import app.rxcoroutines.SingleCoroutine
import app.rxcoroutines.SuspendBlock
import app.transport.EventUploader
import app.versions.VersionInfo

import playback.rx.PlaybackController

import rx.Observable

/**
 * Nothing is checked at construction, so kind, target and argument must match the callback that
 * will fire. A mismatched pairing only fails later, with a ClassCastException inside that
 * callback.
 */
class DispatchingListener(val kind: Int, val target: Any?, val argument: Any?) : ViewIndexingTrigger.OnShakeListener,
    FileDownloadTask.Callback, SingleOnSubscribe<Any?>, ListenerSet.IterationFinishedEvent<Any?>,
    ListenerSet.Event<Any?>, ExtractorsFactory, Consumer<Any?>, CallbackToFutureAdapter.Resolver<Any?>,
    StyledViewSwitcher.Factory, Observable.Transformer<Any?, Any?>, ObservableOnSubscribe<Any?>,
    Deferred.DeferredHandler<Any?>, OnCompleteListener<Any?>, Continuation<Any?, Any?>, CompletableOnSubscribe,
    PlatformServiceClient.CompletedListener, ComponentFactory<Any?>,
    OnApplyWindowInsetsListener, SynchronizationGuard.CriticalSection<Any?> {

    /**
     * Kind 15 records a forecast swipe and completes. Kind 19 fails without doing any work. Every
     * other kind runs sign-in-gated playlist playback.
     */
    override fun subscribe(emitter: CompletableEmitter) {
        when (this.kind) {
            15 -> {
                val weatherBlockActionHandler = target as WeatherBlockActionHandler
                val weatherAnalytics: WeatherAnalytics = weatherBlockActionHandler.weatherAnalytics
                val action = argument as WeatherBlockActions.ForecastSwiped
                // The referrer may be null, and then the analytics call receives null for the
                // screen link.
                val primaryReferrer: PrimaryReferrer? = action.primaryReferrer
                weatherAnalytics.weatherForecastSwipe(
                    action.blockId,
                    action.blockTitle,
                    action.itemIndexInBlock,
                    action.totalItemsInBlock,
                    action.blockIndex,
                    primaryReferrer?.screenUniversalLink,
                    action.totalVisibleBlocks,
                )
                emitter.onComplete()
            }
            // The Completable terminates with this error and never completes; the message joins
            // the stream type held in target with the state held in argument.
            19 -> emitter.onError(
                NullPointerException(
                    "${this.target as StreamType} doesn't support playback state: ${this.argument as StreamStatus.State}"
                )
            )
            else -> {
                val signInGatedStream = target as PlaybackController.SignInGatedStream
                val streamIdentifier: StreamIdentifier = signInGatedStream.streamIdentifier
                // A non-playlist identifier does not abort playback: it is logged as an
                // IllegalStateException and PlaylistStreamModel.EMPTY is used instead.
                val playlistStreamModel =
                    if (streamIdentifier is PlaylistStreamIdentifier) {
                        streamIdentifier.streamModel
                    } else {
                        val playbackController: PlaybackController =
                            signInGatedStream.playbackController
                        val streamType: StreamType = streamIdentifier.streamType
                        val exception = IllegalStateException(
                            (("Trying play playlist, but current streamType is ") + streamType)
                        )
                        playbackController.analyticsLogger.logException(exception)
                        PlaylistStreamModel.EMPTY
                    }
                // The controller from argument decides the gate and plays the stream. The gated
                // stream's own controller above is used only to log the mismatch.
                val playbackController2: PlaybackController = this.argument as PlaybackController
                // When the gate applies, playback is wrapped as PendingAction kind 2 for the
                // sign-in flow to resume. Either way the Completable completes right away and does
                // not wait for sign-in or playback.
                if (playbackController2.userModel.shouldShowSignInGate()) {
                    val pendingAction = PendingAction(2, playbackController2, playlistStreamModel)
                    signInGatedStream.openSignIn.invoke(
                        pendingAction,
                        SignInGateOrigin.PLAYLISTS
                    )
                } else {
                    playbackController2.streamMultiplexer.playPlaylist(playlistStreamModel)
                }
                emitter.onComplete()
            }
        }
    }

    /**
     * Moves text into the argument slot, so DispatchingListener("x", 17, t) is the same as
     * DispatchingListener(17, t, "x").
     */
    constructor(text: String, kind: Int, target: Any?) : this(kind, target, text)

    /**
     * Emits exactly one settings state built from the temperature-unit use case and preferences,
     * and never calls onComplete or onError here; kind is ignored.
     */
    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        emitter.onNext(
           WeatherSettingsReducers
                .data(
                  WeatherSettingsPresenter.buildSettingsData(target as GetTemperatureUnitUseCase, argument as Preferences)
                )
        )
    }

    /**
     * Kind 2 checks whether a login ID is available, using the argument map as request parameters.
     * Any other kind runs a suspend block as a Single.
     */
    override fun subscribe(emitter: SingleEmitter<Any?>) {
        when (this.kind) {
            2 -> {
                val gigyaRepositoryImpl = target as GigyaRepositoryImpl
                val gigyaApi: IGigyaApi = gigyaRepositoryImpl.gigyaApi
                // The callback receives the emitter, so success or error for this Single is
                // signalled from there, not from this method.
                gigyaApi.sendRequest(
                    "accounts.isAvailableLoginID",
                    argument as MutableMap<String, String?>?,
                    IsEmailAvailableCallback(emitter, gigyaRepositoryImpl)
                )
            }
            else -> {
                val context = ContextHelpers.newContext(GlobalCoroutineScope, target as CoroutineContext)
                val coroutine = SingleCoroutine(context, emitter)
                // The cancellable is registered before the coroutine starts, so a dispose that
                // arrives while the block is running reaches the coroutine.
                emitter.setCancellable(CoroutineCancellable(coroutine))
                coroutine.start(StartMode.DEFAULT, coroutine, argument as SuspendBlock)
            }
        }
    }

    /**
     * Each listener passed in receives the same dispatcher fields and payload, because both are
     * fixed when this object is built.
     */
    override fun accept(obj: Any?) {
        val listener = obj as MediaSourceEventListener
        val dispatcher = target as MediaSourceEventListener.a_2
        listener.H(
            dispatcher.a,
            dispatcher.b,
            argument as q_2
        )
    }

    /**
     * The model and file are stored before onReady runs, so the runnable can read both; if onReady
     * is null, they are only stored.
     */
    override fun c(f: File) {
        val modelTaskHandler = target as ModelTaskHandler
        modelTaskHandler.model = argument as ModelData
        modelTaskHandler.file = f
        val runnable: Runnable? = modelTaskHandler.onReady
        runnable?.run()
    }

    /**
     * With switchMap, each upstream emission drops the previous inner observable. One
     * LambdaDispatcher is built per call and shared by all emissions.
     */
    override fun call(obj: Observable<Any?>): Observable<Any?> {
        val dispatcher = LambdaDispatcher(18, target as Function1<Any?, Any?>, argument as Observable<Any?>)
        return obj.switchMap(SwitchMapFunction(dispatcher, 7))
    }

    /**
     * Kind 22 passes the event batch straight to the event store. Any other kind treats argument
     * as a map from name to dropped count. The result is always null.
     */
    override fun execute(): Any? {
        when (kind) {
            22 -> (target as EventUploader).eventStore.handleEvents(argument as Iterable<*>)
            else -> {
                val eventUploader = target as EventUploader
                for (entry in (argument as HashMap<*, *>).entries) {
                    // Each value must be an Int; for example the entry "a" to 3 records 3 dropped
                    // events under "a" with reason INVALID_PAYLOD.
                    val count = (entry.value as Int).toLong()
                    val reason = DropReason.INVALID_PAYLOD
                    val key = entry.key as String
                    eventUploader.healthRecorder.recordDropped(count, key, reason)
                }
            }
        }
        return null
    }

    /**
     * The incoming task is returned as the continuation's result after the static call has seen it
     * along with the string argument.
     */
    override fun f(task: Task<Any?>): Any? {
        B_2.a(target as B_2, argument as String, task)
        return task
    }

    /**
     * The completion callback links the completer to the deferred result. The argument is handed
     * back unchanged as this method's return value.
     */
    override fun g(completer: FutureCompleter<Any?>): Any? {
        val deferred: CompletionSource = target as DeferredResult<*>
        deferred.onCompletion(androidx.privacysandbox.ads.adservices.java.internal.a_2(0, completer, deferred))
        return argument
    }

    /**
     * Fans the same provider out to two handlers, target first, then argument.
     */
    override fun h(provider: Provider<Any?>) {
        (target as Deferred.DeferredHandler<Any?>).h(provider)
        (argument as Deferred.DeferredHandler<Any?>).h(provider)
    }

    override fun i(listener: Any?, flags: m_2) {
        val analyticsListener = listener as AnalyticsListener
        // The flags are combined with a value held on target to build the events object that is
        // delivered together with the player from argument.
        val events = AnalyticsListener.b(flags, (target as androidx.media3.exoplayer.analytics.e_2).e)
        analyticsListener.e(argument as Player, events)
    }

    override fun invoke(listener: Any?) {
        (listener as AnalyticsListener).d(
            target as AnalyticsListener.a_2,
            argument as q_2
        )
    }

    /**
     * Always returns a one-element array. The extractor is built by the text branch when the
     * subtitle parser factory accepts the format, and by DefaultMediaSourceFactory.b otherwise.
     */
    override fun j(): Array<Extractor> {
        val mediaSourceFactory = target as DefaultMediaSourceFactory
        val subtitleParserFactory: SubtitleParser.Factory = mediaSourceFactory.c
        val format = argument as androidx.media3.common.o_2
        return arrayOf<Extractor>(
            if (subtitleParserFactory.a(format)) {
                androidx.media3.extractor.text.i_2(mediaSourceFactory.c.c(format), null)
            } else {
                DefaultMediaSourceFactory.b(format)
            }
        )
    }

    /**
     * Kind 17 resolves an Android Context from the container, derives a version string from it and
     * pairs that with the name in argument. Other kinds delegate to the registered component's
     * factory.
     */
    override fun k(component: p_2): Any? {
        when (kind) {
            17 -> {
                val context = component.a(Context::class.java) as Context
                val version = (target as LibraryVersionComponent.VersionExtractor).d(context)
                return VersionInfo(argument as String, version)
            }
            else -> {
                val name = argument as String
                val registeredComponent = target as com.google.firebase.components.b<*>
                try {
                    // The section is named after argument, and finally ends it even when the
                    // factory throws, so begin and end calls stay balanced.
                    Trace.beginSection(name)
                    return registeredComponent.d.k(component)
                } finally {
                    Trace.endSection()
                }
            }
        }
    }

    /**
     * Schedules AppIdRunnable(appId, 1) once per process, and only when both conditions hold.
     * Every failure is routed to CrashGuard instead of escaping.
     */
    fun logActivateApp() {
        val appId = argument as String
        val crashShieldHandler: Class<AppActivationLogger> = AppActivationLogger::class.java
        if (CrashGuard.isObjectCrashing(crashShieldHandler)) return

        try {
            val account = target as t_2?
            var z = false
            // A null account counts as disabled.
            val codelessEnabled = account != null && account.g

            if (!CrashGuard.isObjectCrashing(com.facebook.B_2::class.java)) {
                try {
                    com.facebook.B_2.a.d()
                    // z stays false if the guard has flagged that class or either call throws,
                    // which blocks scheduling.
                    z = com.facebook.B_2.g.a()
                } catch (th: Throwable) {
                    CrashGuard.handleThrowable(com.facebook.B_2::class.java, th)
                }
            }
            if (codelessEnabled && z) {
                val appActivationLogger: AppActivationLogger = AppActivationLogger
                if (CrashGuard.isObjectCrashing(appActivationLogger)) return
                try {
                    if (AppActivationLogger.sessionCheckStarted) return
                    // The flag is set before execute, so later calls return early even if
                    // scheduling then throws.
                    AppActivationLogger.sessionCheckStarted = true
                    com.facebook.m_2.c().execute(AppIdRunnable(appId, 1))
                } catch (th2: Throwable) {
                    CrashGuard.handleThrowable(appActivationLogger, th2)
                }
            }
        } catch (th3: Throwable) {
            CrashGuard.handleThrowable(crashShieldHandler, th3)
        }
    }

    /**
     * The delegate factory builds the view, and each view is wrapped in a new CardView. The card
     * uses the switcher's context, not the context passed in.
     */
    override fun makeView(context: Context, index: Int): View {
        val cardViewSwitcher = target as CardViewSwitcher
        val view = (argument as StyledViewSwitcher.Factory).makeView(context, index)
        val group: ViewGroup = CardView(cardViewSwitcher.context)
        group.addView(view)
        return group
    }

    override fun n(insets: d0_2, view: View): d0_2 =
        DefaultInAppMessageViewWrapper.q(target as DefaultInAppMessageViewWrapper, argument as View, view, insets)

    /**
     * Kind 12 forwards the intent in argument. Every other kind treats the task as a review-info
     * request.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            12 -> (target as com.google.firebase.messaging.j_2).a(argument as Intent)
            else -> {
                val impl = target as InAppReviewLauncherImpl
                if (task.p()) {
                    Log.d(impl.tag, "ReviewInfo request successful")
                    val reviewData = task.l() as ReviewData
                    val activity = argument as Activity?
                    if (activity != null) {
                        val reviewClient: ReviewClient = impl.reviewClient
                        val launchTask: com.google.android.gms.tasks.q_2<*>
                        // A skipped review uses an already completed task, so the completion
                        // listener runs without any UI being shown.
                        if (reviewData.isSkipped()) {
                            launchTask = TaskHelpers.completedTask(null)
                        } else {
                            val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                            intent.putExtra("confirmation_intent", reviewData.confirmationIntent())
                            intent.putExtra(
                                "window_flags",
                                activity.window.decorView.windowSystemUiVisibility
                            )
                            val taskSource = com.google.android.gms.tasks.b<Any?>()
                            val handler = reviewClient.handler as Handler
                            // launchTask completes only once the receiver reports back on the
                            // client's handler into this task source.
                            intent.putExtra("result_receiver", ReviewResultReceiver(handler, taskSource, 0))
                            activity.startActivity(intent)
                            launchTask = taskSource.a
                        }
                        launchTask.b(LaunchReviewCompleteListener(impl, 2))
                    }
                } else {
                    // This log always runs on failure. Only a non-null exception also gets the
                    // specific log and is sent to Crashlytics.
                    Log.e(impl.tag, "ReviewInfo request failed", task.k())
                    val exception = task.k()
                    val tag = impl.tag
                    when {
                        exception is ReviewException -> {
                            Log.e(
                                tag,
                                ("ReviewException: " + exception.message)
                            )
                            CrashlyticsLogger.logException(exception)
                        }
                        exception != null -> {
                            Log.e(
                                tag,
                                ("Unknown exception: " + exception.message)
                            )
                            CrashlyticsLogger.logException(exception)
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
