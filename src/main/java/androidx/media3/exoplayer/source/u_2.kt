/*
 * Bundles three untyped values and a task number into one object that can act as any of several
 * callback interfaces: RxJava create callbacks, a listener consumer, a cancel listener, a track
 * info factory, an Rx 1 transformer, a critical section and a web view state listener. Each
 * interface method casts primary, secondary and tertiary to the types it expects, so the caller
 * must build the instance with values that match the one method that will be invoked. Only the
 * Observable and Completable subscribe methods read taskType to pick a branch; the other methods
 * ignore it. The Rx subscribe methods start work whose outcome is reported through the emitter,
 * often from a callback after subscribe has returned.
 */
package androidx.media3.exoplayer.source

import android.app.Activity

import androidx.core.os.CancellationSignal
import androidx.fragment.app.r_2
import androidx.media3.common.e0_2
import androidx.media3.common.util.Consumer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.transition.Transition

import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.IInAppMessageViewWrapper
import com.braze.ui.inappmessage.listeners.IWebViewClientStateListener
import com.global.account_access.domain.EmailSignInUseCase
import com.global.account_access.ui.signin.SignInCallback
import com.global.catchup.db.migration.workers.FunctionWrapper
import com.global.guacamole.brand.BrandData
import com.global.guacamole.data.signin.UserAccountDetails
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.guacamole.playback.tracks.models.Tracklist
import com.global.guacamole.utils.rx.SwitchMapFunction
import com.global.location.ui.SingleResultCallback
import com.global.myradio.MyRadioAnalytics
import com.global.myradio.models.MyRadioTrackInfo
import com.global.notification.push.NotificationsAnalytics
import com.global.notification.push.optin.PushOptInBrandSelectorAction
import com.global.notification.push.optin.PushOptInBrandSelectorSaveResultHandler
import com.global.notification.push.optin.PushOptinInteractor
import com.global.notification.push.optin.BrandPreferencesSaver
import com.global.playback.api.streams.StreamInfo
import com.global.user.domain.AccountRequest
import com.global.user.gigya.GigyaEmailSignUpHandler
import com.global.user.gigya.GigyaRegisterCallback
import com.global.user.gigya.GigyaSetAccountInfoHandler
import com.global.user.gigya.RegisterCallback
import com.global.user.gigya.UpdateUserAccountDetailsCallback
import com.google.android.datatransport.runtime.p_2
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.datatransport.runtime.w_2
import com.google.common.collect.T_2
import com.google.common.collect.X_2
import com.google.common.collect.z0_2

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableOnSubscribe
import io.reactivex.rxjava3.core.MaybeEmitter
import io.reactivex.rxjava3.core.MaybeOnSubscribe
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

import java.util.concurrent.TimeUnit

import app.dispatch2.SwitchFunction

import playback.rx.PlaybackController

import playbar.collapsed.impl.domain.HandleSkipClickUseCase

import rx.Observable
import rx.Scheduler

import scheduling.EventStoreRunner

/**
 * The three values carry no fixed meaning; each method gives them its own. taskType is read only
 * by the Observable and Completable subscribe methods.
 */
class u_2(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val taskType: Int
) :
    Consumer<Any?>,
    DefaultTrackSelector.TrackInfo.Factory,
    CancellationSignal.OnCancelListener,
    MaybeOnSubscribe<Any>,
    Observable.Transformer<Any, Any>,
    ObservableOnSubscribe<Any>,
    SingleOnSubscribe<Any>,
    CompletableOnSubscribe,
    IWebViewClientStateListener,
    SynchronizationGuard.CriticalSection<Any?> {

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val thirdParam = this.tertiary
        val secondParam = this.secondary
        val firstParam = this.primary
        // Task 5 saves push opt-in brand choices. Any other value updates the user's account
        // details from the current and new details.
        when (this.taskType) {
            5 -> {
                // Starting from an empty stream and merging in one request per brand lets all the
                // requests run together inside a single stream.
                var observable = io.reactivex.Observable.empty<Any>()
                val saveAction = firstParam as PushOptInBrandSelectorAction.SavePreferencesAction
                val interactor = secondParam as PushOptinInteractor
                for (item in saveAction.brandList) {
                    val request = interactor.sendBrandNotificationOptedIn(item.brandData, item.enabled)
                    observable = observable.mergeWith(request)
                    if (item.enabled) {
                        val analytics = thirdParam as NotificationsAnalytics
                        // Each transformer wraps the whole stream merged so far. With two brands,
                        // the first brand's transformer wraps only the first request, while the
                        // second brand's transformer wraps both requests.
                        observable = observable.compose(
                            analytics.notificationSubscribedPrompt(
                                item.brandData.id,
                                item.brandData.title
                            )
                        )
                    } else {
                        val analytics = thirdParam as NotificationsAnalytics
                        observable = observable.compose(
                            analytics.notificationUnsubscribedPrompt(
                                item.brandData.id,
                                item.brandData.title
                            )
                        )
                    }
                }
                // Emissions are capped at one per brand. With three brands the stream completes
                // after three items, even if the requests could emit more. With an empty brand
                // list it completes at once.
                val taken = observable.take(saveAction.brandList.size.toLong())
                val handler = PushOptInBrandSelectorSaveResultHandler(emitter, 0)
                // The saver runs only when the capped stream completes, so a stream that ends in
                // an error does not reach it.
                val saved = taken
                    .map(FunctionWrapper(handler, 27))
                    .doOnComplete(
                        BrandPreferencesSaver(
                            saveAction,
                            interactor,
                            emitter
                        )
                    )
                val errorHandler = PushOptInBrandSelectorSaveResultHandler(emitter, 1)
                // onErrorReturn turns a failure into a mapped value, so the chain ends normally
                // and the emitter is reached only through the two handlers. The result of
                // subscribe() is handed to the emitter, so disposing it disposes the chain.
                val disposable = saved
                    .onErrorReturn(FunctionWrapper(errorHandler, 28))
                    .subscribe()
                emitter.setDisposable(disposable)
            }

            else -> {
                GigyaSetAccountInfoHandler.logger
                val handler = firstParam as GigyaSetAccountInfoHandler
                // The callback holds the emitter, so the result of the update reaches the
                // subscriber through the callback after subscribe has returned.
                val listener = UpdateUserAccountDetailsCallback(
                    handler,
                    emitter
                )
                val currentDetails = secondParam as UserAccountDetails
                val newDetails = thirdParam as UserAccountDetails
                handler.updateUserAccountDetails(
                    currentDetails,
                    newDetails,
                    listener
                )
            }
        }
    }

    override fun subscribe(emitter: CompletableEmitter) {
        when (this.taskType) {
            8 -> {
                val state = this.primary as StreamStatus.State?
                val controller = this.tertiary as PlaybackController
                // For example, a null or STOPPED state starts a fresh play of the stream
                // identified by secondary. Any other state resumes the stream already loaded.
                if (state !== StreamStatus.State.STOPPED && state != null) {
                    controller.streamMultiplexer.resume()
                } else {
                    val si = StreamInfo(this.secondary as StreamIdentifier?)
                    controller.streamMultiplexer.play(si)
                }
                // Completion follows right after play or resume is issued and does not wait for
                // playback to start.
                emitter.onComplete()
            }

            else -> {
                // The current track must be a MyRadioTrackInfo, or this cast fails before any
                // analytics call is made.
                val info = (this.primary as Tracklist).currentTrack as MyRadioTrackInfo
                val analytics: MyRadioAnalytics =
                    (this.secondary as HandleSkipClickUseCase).myRadioAnalytics
                analytics.skipPressed(
                    this.tertiary as BrandData,
                    info.trackId,
                    info.title,
                    info.artist
                )
                emitter.onComplete()
            }
        }
    }

    override fun subscribe(emitter: MaybeEmitter<Any>) {
        // primary is the sign-in use case, and secondary and tertiary are the email and password.
        // The result arrives later through the callback that holds the emitter.
        val callback = SignInCallback(emitter)
        val email = this.secondary as String
        val password = this.tertiary as String
        (this.primary as EmailSignInUseCase).invoke(email, password, callback)
    }

    /**
     * The sign-up handler's register call is given a callback that combines a result callback and
     * a register callback, both of which hold the emitter. The extra fields map is taken from
     * tertiary with an unchecked cast.
     */
    override fun subscribe(emitter: SingleEmitter<Any>) {
        GigyaEmailSignUpHandler.logger
        val accountRequest = this.secondary as AccountRequest
        val email = accountRequest.email.toString()
        val password = accountRequest.password.toString()
        val resultCallback = SingleResultCallback(emitter, 1)
        val signupListener = this.primary as GigyaEmailSignUpHandler
        val taskBuilder = GigyaRegisterCallback(
            2,
            emitter,
            signupListener
        )
        val fields = this.tertiary as Map<String?, String?>
        val newPreferences = RegisterCallback(
            resultCallback,
            taskBuilder,
            signupListener
        )
        signupListener.gigya.register(email, password, fields, newPreferences)
    }

    override fun onCancel() {
        // When primary is null, secondary and tertiary must both be non-null: the transition is
        // cancelled first and then the runnable is run. Otherwise only primary is run and the
        // other two are left untouched.
        if (this.primary as r_2? == null) {
            (this.secondary as Transition?)!!.cancel()
            (this.tertiary as Runnable?)!!.run()
        } else {
            (this.primary as r_2?)!!.run()
        }
    }

    override fun accept(listener: Any?) {
        val listener = listener as MediaSourceEventListener
        val windowAndPeriodId = this.primary as MediaSourceEventListener.a_2?
        val periodId = this.secondary as MediaSource.a_2?
        val mediaLoadData = this.tertiary as q_2?
        val index: Int = windowAndPeriodId!!.a
        listener.u(index, periodId, mediaLoadData)
    }

    override fun call_2(input: Observable<Any>): Observable<Any> {
        // switchMap drops the inner stream of the previous item as soon as a new item arrives. The
        // function, time unit and scheduler are handed to SwitchFunction for building those inner
        // streams.
        return input.switchMap(
            SwitchMapFunction(
                SwitchFunction(
                    this.primary as Function1<Any?, Any?>,
                    this.secondary as TimeUnit,
                    this.tertiary as Scheduler, 6
                ), 6
            )
        )
    }

    override fun e(
        trackGroup: e0_2,
        surfaceDimensions: IntArray,
        formatSupport: Int
    ): z0_2 {
        DefaultTrackSelector.i
        X_2.b
        val builder = T_2()
        // One entry is built per index from 0 up to trackGroup.a, and each index reads
        // surfaceDimensions at the same position. For example, with trackGroup.a equal to 3,
        // indices 0, 1 and 2 are used, so the array needs at least 3 elements or the loop fails.
        var i = 0
        val n = trackGroup.a
        while (i < n) {
            builder.a(
                DefaultTrackSelector.f_2(
                    formatSupport,
                    trackGroup,
                    i,
                    this.primary as androidx.media3.exoplayer.trackselection.f_2,
                    surfaceDimensions[i],
                    this.secondary as String,
                    this.tertiary as String
                )
            )
            ++i
        }
        return builder.i()
    }

    override fun execute(): Any? {
        val runner = this.primary as EventStoreRunner
        // eventStore.m1 is called before scheduler.schedule, and both receive the same w_2 value.
        // The critical section has no result to give back, so it returns null.
        runner.eventStore.m1(this.secondary as w_2, this.tertiary as p_2)
        runner.scheduler.schedule(this.secondary as w_2, 1)
        return null
    }

    override fun onPageFinished() {
        // Forwards the view wrapper, the manager and the activity to the manager's static r once
        // the page has finished loading.
        BrazeInAppMessageManager.r(
            this.primary as IInAppMessageViewWrapper,
            this.secondary as BrazeInAppMessageManager,
            this.tertiary as Activity
        )
    }
}
