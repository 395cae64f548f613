/*
 * Adapts one object to many callback interfaces from media, Google task, RxJava and AndroidX
 * libraries. Each override casts target to the type that callback expects and forwards the call.
 * Overrides with several behaviours switch on kind, and every unlisted value falls to the else
 * branch, so a kind only has meaning inside the override that checks it. A target that does not
 * match its kind is not caught when the object is built; the cast throws ClassCastException only
 * when the callback fires. The adapter keeps no state beyond its two constructor values; any state
 * it changes lives on the target, such as a decoder's buffer collection or MainActivity's
 * defaultBottomPadding.
 */
package androidx.media3.extractor.text

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.accessibility.AccessibilityManagerCompat.TouchExplorationStateChangeListener
import androidx.core.view.h0_2
import androidx.fragment.app.FragmentResultListener
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.container.ReorderingSeiMessageQueue
import androidx.media3.datasource.DataSource
import androidx.media3.decoder.DecoderOutputBuffer
import androidx.media3.exoplayer.hls.HlsDataSourceFactory
import androidx.media3.extractor.ts.x_2
import androidx.media3.ui.PlayerView
import com.global.choose_audience.domain.AudienceData
import com.global.choose_audience.domain.AudienceRepository
import com.global.choose_audience.domain.ui.AudienceItem
import com.global.core.NetworkUtils
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.mvi.Effects
import com.global.httpclient.INetworkAvailabilityProvider
import com.global.media_service.impl.datasources.DefaultDataSource
import com.global.media_service.impl.datasources.DefaultOkHttpDataSource
import com.global.media_service.impl.datasources.MetadataProxyDataSource
import com.global.media_service.impl.datasources.RedirectCachingDataSource
import com.global.media_service.impl.player.ReplaceableForwardingPlayer
import com.global.navigation.LambdaDispatcher
import com.global.navigation.NotificationLinkPushStack
import com.global.notification.push.optin.PushOptInBrandSelectorActivity
import com.global.notification.push.optin.PushOptInBrandSelectorIntent
import com.global.notification.push.optin.PushOptInMainActivity
import com.global.notification.push.optin.PushOptInMainIntent
import com.global.notification.push.optin.notificationsPermissionErrorMessage
import com.global.playback.service.stream.PlaybarLambdaMapper
import com.global.user.gigya.GigyaGetAccountInfoHandler
import com.global.user.gigya.UserInfoMaybeCallback
import com.global.videos.ui.IntentMapper
import com.global.videos.ui.video_detail.VideoDetailFragment
import com.global.videos.ui.video_detail.VideoDetailIntent
import com.global.catchup.api.DispatchFunction
import com.global.darkmode.ui.DispatchLambda
import com.global.guacamole.utils.rx2.RxDispatchLambda
import com.google.android.datatransport.Transformer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.material.search.SearchBar
import com.google.common.collect.T_2
import com.google.firebase.messaging.N_2
import com.google.firebase.sessions.D_2
import com.google.firebase.sessions.E_2
import com.sylerio.guacamole.main.views.MainActivity
import io.reactivex.MaybeEmitter
import io.reactivex.functions.Predicate
import io.reactivex.rxjava3.core.MaybeOnSubscribe
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import java.io.File
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledFuture
import kotlin.Lazy
import kotlin.collections.P_2
import kotlin.collections.d0_2
import kotlin.jvm.functions.Function0
import kotlin.text.Charsets

/**
 * Shared callback adapter: [kind] selects which behaviour a callback runs against [target].
 */
class DispatchingListener(
    val target: Any,
    val kind: Int,
) : Consumer<Any>,
    DecoderOutputBuffer.Owner<DecoderOutputBuffer>,
    ReorderingSeiMessageQueue.SeiConsumer,
    SingleOnSubscribe<Any>,
    Predicate<Any>,
    INetworkAvailabilityProvider,
    OnSuccessListener<Any?>,
    DataSource.Factory,
    HlsDataSourceFactory,
    MaybeOnSubscribe<Any>,
    ActivityResultCallback<Any?>,
    java8.util.function.Predicate<Any>,
    io.reactivex.MaybeOnSubscribe<Any>,
    PlayerView.FullscreenButtonClickListener,
    FragmentResultListener,
    TouchExplorationStateChangeListener,
    Continuation<Any?, Any?>,
    OnCompleteListener<Any?>,
    Transformer<Any?, Any?>,
    OnApplyWindowInsetsListener {
    /**
     * Kind 0 passes both target and value to i_2.c, and every other kind calls a on target as T_2;
     * in both cases the value must be a c_2.
     */
    override fun accept(p0: Any) {
        when (kind) {
            0 -> i_2.c(target as i_2, p0 as c_2)
            else -> (target as T_2).a(p0 as c_2)
        }
    }

    /**
     * The target must be a Context here, and the check itself is left entirely to NetworkUtils.
     */
    override fun isNetworkAvailable(): Boolean =
        NetworkUtils.isNetworkAvailable(target as Context)

    override fun consume(
        timeUs: Long,
        data: ParsableByteArray,
    ) {
        // Each SEI payload is passed on unchanged with its timestamp, together with the b_4 field
        // read from the x_2 target at call time.
        androidx.media3.extractor.k_2.a(timeUs, data, (target as x_2).b_4)
    }

    /**
     * m() runs on the buffer before it is added back to the decoder's b_4 collection, so anything
     * taking from that collection gets the buffer only after m() has run.
     */
    override fun releaseOutputBuffer(p0: DecoderOutputBuffer) {
        val buffer: k_2 = p0 as androidx.media3.extractor.text.cea.d_2.a_2
        val decoder = target as androidx.media3.extractor.text.cea.d_2
        buffer.m()
        decoder.b_4.add(buffer)
    }

    /**
     * Only a Function0 target works here, and its return value is discarded.
     */
    override fun a() {
        (target as Function0<*>).invoke()
    }

    /**
     * Emits the audience items with each entry rebuilt from its own id and audienceName but with
     * false as the third argument, so {a: (1, "News", true)} becomes {a: (1, "News", false)}. The
     * holder is read twice, once for the keys and once for the map.
     */
    override fun subscribe(source: SingleEmitter<Any>) {
        val repository = target as AudienceRepository
        val keys = P_2.t0((repository.audienceDataHolder().get() as AudienceData).items.keys)
        val itemsPair =
            d0_2.p((repository.audienceDataHolder().get() as AudienceData).items)
        for (key in keys) {
            // The cast to AudienceItem throws if itemsPair holds no entry for key.
            itemsPair[key] =
                AudienceItem(
                    (itemsPair[key] as AudienceItem).id,
                    (itemsPair[key] as AudienceItem).audienceName,
                    false,
                )
        }
        source.onSuccess(itemsPair)
    }

    /**
     * A bundle without RESULT_POSITION seeks to 0, and when the fragment's viewModel is null the
     * intent is dropped without any error.
     */
    fun seekToResultPosition(bundle: Bundle) {
        val newPlayerPosition = bundle.getLong("RESULT_POSITION", 0L)
        (target as VideoDetailFragment).viewModel?.sendIntent(
            VideoDetailIntent.SeekPlayerIntent(newPlayerPosition),
        )
    }

    /**
     * The request key is ignored, so every result delivered to this listener is treated as a seek
     * position.
     */
    override fun onFragmentResult(
        requestKey: String,
        result: Bundle,
    ) {
        seekToResultPosition(result)
    }

    /**
     * The event must be a D_2, which is serialised through E_2.b.y, logged at debug level and
     * returned as UTF-8 bytes.
     */
    override fun apply(input: Any?): Any {
        val event = input as D_2
        val json: String = E_2.b.y(event)
        Log.d("EventGDTLogger", "Session Event: $json")
        return json.toByteArray(Charsets.UTF_8)
    }

    /**
     * This method emits nothing itself; any signal reaching source comes through the
     * UserInfoMaybeCallback that is given both the emitter and the handler.
     */
    override fun subscribe(source: MaybeEmitter<Any>) {
        with(target as GigyaGetAccountInfoHandler) {
            auth.getAccount(UserInfoMaybeCallback(source, this))
        }
    }

    /**
     * An empty stack completes the Maybe with no value. A non-empty stack pops one link and emits
     * it, and because onSuccess already ends a Maybe, the onComplete that follows has no effect.
     */
    override fun subscribe(source: io.reactivex.rxjava3.core.MaybeEmitter<Any>) {
        with(target as NotificationLinkPushStack) {
            if (peek() != null) {
                val link: Link = pop()!!
                source.onSuccess(link)
            }
            source.onComplete()
        }
    }

    /**
     * Kind 10 builds a new chain on every call: a RedirectCachingDataSource around a
     * DefaultDataSource made from the player's context and OkHttp source. Lazy.value creates that
     * OkHttp source on first access and reuses it after that. Every other kind returns the target
     * itself, so each call yields the same MetadataProxyDataSource instance.
     */
    override fun createDataSource(): DataSource =
        when (kind) {
            10 -> {
                val player = target as ReplaceableForwardingPlayer
                RedirectCachingDataSource(
                    DefaultDataSource(
                        player.context,
                        (player.okHttpDataSource as Lazy<*>).value as DefaultOkHttpDataSource,
                    ),
                )
            }
            else -> target as MetadataProxyDataSource
        }

    /**
     * The task's result is ignored. Kind 25 passes the Intent target to N_2.b, kind 26 calls
     * d(null) on the b field of the P_2 target, and any other kind cancels a ScheduledFuture
     * without interrupting it if it is already running.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            25 -> N_2.b(target as Intent)
            26 -> (target as com.google.firebase.messaging.P_2).b.d(null)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    /**
     * The result must be a Boolean; null or any other type throws ClassCastException at this cast.
     */
    override fun onActivityResult(result: Any?) {
        val granted = result as Boolean
        when (kind) {
            // Kind 13 saves the adapter's current items only when permission is granted; on a
            // denial the error goes to messageBus and nothing is saved.
            13 -> {
                with(target as PushOptInBrandSelectorActivity) {
                    if (granted) {
                        intentSubject.onNext(
                            PushOptInBrandSelectorIntent.SavePreferencesIntent(
                                adapter.items,
                            ),
                        )
                    } else {
                        notificationsPermissionErrorMessage(messageBus)
                    }
                }
            }
            else -> {
                // Every kind other than 13 treats the target as a PushOptInMainActivity.
                with(target as PushOptInMainActivity) {
                    if (result) {
                        // On a grant the screen-done intent is always sent before NotifyMeIntent,
                        // and on a denial neither is sent.
                        intentSubject.onNext(PushOptInMainIntent.PushOptInNotificationScreenDoneIntent)
                        intentSubject.onNext(PushOptInMainIntent.NotifyMeIntent)
                    } else {
                        notificationsPermissionErrorMessage(messageBus)
                    }
                }
            }
        }
    }

    /**
     * Each lambda-based kind casts the invoke result to Boolean, so a lambda that returns anything
     * else throws ClassCastException. Kind 6 calls effectClass.s instead, and every unlisted kind
     * goes to IntentMapper.
     */
    override fun test(p0: Any): Boolean =
        when (kind) {
            5 -> (target as DispatchLambda).invoke(p0) as Boolean
            6 -> (target as Effects<*, *, *>).effectClass.s(p0)
            7 -> (target as RxDispatchLambda).invoke(p0) as Boolean
            15 -> (target as LambdaDispatcher).invoke(p0) as Boolean
            16 -> (target as PlaybarLambdaMapper).invoke(p0) as Boolean
            else -> (target as IntentMapper).invoke(p0) as Boolean
        }

    /**
     * The task's success value, which may be null, goes to DispatchFunction unchanged.
     */
    override fun onSuccess(p0: Any?) {
        (target as DispatchFunction).invoke(p0)
    }

    /**
     * The search bar is focusable in touch mode exactly while touch exploration is on.
     */
    override fun onTouchExplorationStateChanged(isEnabled: Boolean) {
        (target as SearchBar).isFocusableInTouchMode = isEnabled
    }

    @Throws(IOException::class)
    override fun then(task: Task<Any?>): Any? =
        when (kind) {
            // Kind 22 deletes the report file and returns true when task.p() holds; otherwise it
            // logs task.k() and returns false.
            22 -> {
                if (task.p()) {
                    val report = task.l() as com.google.firebase.crashlytics.internal.common.x_2
                    val logger = P7.f_2.b
                    logger.b("Crashlytics report successfully enqueued to DataTransport: " + report.c(), null)
                    val file: File = report.b()
                    // A failed delete is only logged through logger.f, and the result is still
                    // true.
                    if (file.delete()) {
                        logger.b("Deleted report file: " + file.path, null)
                    } else {
                        logger.f("Crashlytics could not delete report file: " + file.path, null)
                    }
                    true
                } else {
                    P7.f_2.b.f("Crashlytics report could not be enqueued to DataTransport", task.k())
                    false
                }
            }
            // Kind 23 counts the latch down once and yields null.
            23 -> {
                (target as CountDownLatch).countDown()
                null
            }
            else -> {
                // The remaining kind turns a response bundle into a string, trying registration_id
                // first and then unregistered. For example, {error: "RST"} throws
                // INSTANCE_ID_RESET, {error: "X"} throws IOException("X"), and both a null bundle
                // and a bundle with none of these keys throw SERVICE_NOT_AVAILABLE.
                val bundle = task.m() as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")
                var response = bundle.getString("registration_id")
                if (response == null) {
                    response = bundle.getString("unregistered")
                    if (response == null) {
                        val error = bundle.getString("error")
                        if ("RST" == error) {
                            throw IOException("INSTANCE_ID_RESET")
                        }
                        if (error != null) {
                            throw IOException(error)
                        }
                        // A new Throwable is passed so that the log records the stack trace of
                        // this call site along with the bundle.
                        Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
                response
            }
        }

    override fun n(
        insets: androidx.core.view.d0_2,
        view: View,
    ): androidx.core.view.d0_2 {
        // The bottom inset becomes the view's padding once; only the top inset is passed on.
        val systemBars = insets.a.g(135)
        (target as MainActivity).apply {
            // The value -1 means no padding has been stored yet. The first dispatch stores
            // systemBars.d and later dispatches skip this block, so if the first value is 48 the
            // padding stays 48 even when later insets report 0.
            if (defaultBottomPadding == -1) {
                defaultBottomPadding = systemBars.d
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    defaultBottomPadding,
                )
            }
        }
        val builder: h0_2 = androidx.core.view.d0_2.a_2(insets).a
        // Only type 135 is overwritten on the builder started from the incoming insets;
        // systemBars.b is kept and the other three values are set to zero.
        builder.c(135, androidx.core.graphics.c_2.b(0, systemBars.b, 0, 0))
        return builder.b()
    }
}
