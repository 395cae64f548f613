/*
 * Runs one deferred action per instance, chosen by an integer kind, against a target and a payload
 * that are stored untyped and cast inside the chosen branch. The actions come from many unrelated
 * areas: media playback, audio and video listener callbacks, DRM, HLS loading, spherical video
 * surfaces, database table observers, Graph request batches, dependency providers, executor
 * wrappers and billing callbacks. Nothing is shared between instances; each object carries its own
 * kind, target and payload, and run may be called any number of times. The caller must pair each
 * kind with target and payload objects of the types that branch expects.
 */
package androidx.media3.exoplayer.analytics

import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.media.metrics.PlaybackStateEvent
import android.net.Uri
import android.os.StrictMode
import android.util.Pair
import android.view.Surface

import androidx.media3.common.l0_2
import androidx.media3.common.o_2
import androidx.media3.common.util.Consumer
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.B_2
import androidx.media3.exoplayer.drm.d_2
import androidx.media3.exoplayer.hls.HlsSampleStreamWrapper
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.source.ProgressiveMediaPeriod
import androidx.media3.exoplayer.video.VideoRendererEventListener
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.media3.extractor.SeekMap
import androidx.media3.ui.PlayerView
import androidx.room.E_2
import androidx.room.r_2
import androidx.room.t_2
import androidx.room.v_2

import b1.i_2

import com.android.billingclient.api.BillingResult
import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch
import com.facebook.GraphResponse
import com.gigya.android.sdk.api.GigyaApiHttpRequest
import com.gigya.android.sdk.network.adapter.OkHttpAsyncTask
import com.google.firebase.components.l_2
import com.google.firebase.components.m_2
import com.google.firebase.events.EventHandler
import com.google.firebase.inject.Provider
import com.revenuecat.purchases.PurchasesError

import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList

import kotlin.collections.P_2

/**
 * Runs one of many posted actions, chosen by [kind], on [target] with [payload].
 */
class AnalyticsDispatchRunnable(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : Runnable {

    /**
     * Branches 0 to 28 each match one kind, and every other value, including negative ones, falls
     * into the final branch. A mismatched target or payload makes the cast in that branch throw
     * ClassCastException before any of that branch's work happens.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val k = target as k_2
                val event = payload as PlaybackStateEvent
                k.d.reportPlaybackStateEvent(event)
            }
            1 -> {
                val inner = target as AudioRendererEventListener.a_2
                payload as String
                val b = inner.b
                b.d(payload)
            }
            2 -> {
                val event = payload as AudioSink.a_2
                val outer = target as B_2
                val eventDispatcher = outer.a.m1

                val handler = eventDispatcher.a
                // If the dispatcher has no handler, the audio sink event is dropped without any
                // notice; otherwise it is re-posted as kind 1 of the audio package's g_2 runnable.
                if (handler != null) {
                    handler.post(androidx.media3.exoplayer.audio.g_2(eventDispatcher, event, 1))
                }
            }
            3 -> {
                val inner = target as d_2
                val outer = inner.d
                // Work happens only when outer.m is non-zero and inner.c is false; otherwise the
                // payload is ignored. The result of outer.h is stored in inner.b before inner is
                // added to the collection returned by g_2.e. outer.q must be non-null here, or the
                // !! throws NullPointerException.
                if (outer.m != 0 && !inner.c) {
                    inner.b = outer.h(
                        outer.q!!,
                        inner.a,
                        payload as o_2,
                        false
                    )
                    androidx.media3.exoplayer.drm.g_2.e(outer).add(inner)
                }
            }
            4 -> {
                val outer = target as HlsSampleStreamWrapper
                payload as androidx.media3.exoplayer.hls.h
                outer.c.k(payload.m)
            }
            5 -> {
                val loader = target as androidx.media3.exoplayer.hls.playlist.c_2.a_2
                // The flag is cleared before e is called with the Uri, so e runs with i already
                // false.
                loader.i = false
                loader.e(payload as Uri)
            }
            6 -> {
                (target as Consumer<MediaSourceEventListener>)
                    .accept(payload as MediaSourceEventListener)
            }
            7 -> {
                val outer = target as ProgressiveMediaPeriod
                ProgressiveMediaPeriod.Y
                outer.E(payload as SeekMap)
            }
            8 -> {
                (target as androidx.media3.exoplayer.video.c_2)
                    .b.i.onVideoSizeChanged(payload as l0_2)
            }
            9 -> {
                val inner = target as VideoRendererEventListener.a_2
                inner.b.onVideoSizeChanged(payload as l0_2)
            }
            10 -> {
                val inner = target as VideoRendererEventListener.a_2
                inner.b.k(payload as Exception)
            }
            11 -> {
                val inner = target as VideoRendererEventListener.a_2
                inner.b.b(payload as String)
            }
            12 -> {
                val outer = target as SphericalGLSurfaceView
                val previousTexture = outer.g
                val previousSurface = outer.h
                val newTexture = payload as SurfaceTexture
                // A new Surface is created on every call, wrapping the texture that arrived as the
                // payload.
                val newSurface = Surface(newTexture)

                // Both fields are replaced before any listener is told. Anyone reading g or h
                // during the loop therefore sees the new pair.
                outer.g = newTexture
                outer.h = newSurface

                // Iteration over a CopyOnWriteArrayList works on a snapshot, so listeners added or
                // removed during the loop do not affect this pass.
                for (listener in outer.a as CopyOnWriteArrayList<SphericalGLSurfaceView.VideoSurfaceListener>) {
                    listener.v(newSurface)
                }

                // The old texture and surface are released only after every listener has been
                // handed the new surface. On the first call both are null and the safe calls skip
                // them.
                previousTexture?.release()
                previousSurface?.release()
            }
            13 -> {
                val playerView = target as PlayerView
                val bitmap = payload as Bitmap

                PlayerView.a(playerView, bitmap)
            }
            14 -> {
                val source = target as v_2
                val tables = payload as Array<String>
                val tracker = source.b
                // A single copy of the table-name array is made and the same copy is passed to
                // every wrapper, so the caller's array is never handed out.
                val tableNames = tables.copyOf()
                // The whole loop holds the lock on tracker.h, so the map cannot change under the
                // iterator. Entries whose key is a t_2 are skipped.
                synchronized(tracker.h) {
                    val iterator = tracker.h.iterator()
                    while (iterator.hasNext()) {
                        val entry = iterator.next() as Map.Entry<*, *>
                        val observer = entry.key as r_2.c_2
                        val wrapper = entry.value as r_2.d_2
                        if (observer !is t_2) {
                            wrapper.b(tableNames)
                        }
                    }
                }
            }
            15 -> {
                val runnable = target as Runnable
                val completer = payload as E_2
                // The finally block makes completer.a run even when the runnable throws. The
                // exception still propagates out of run after that.
                try {
                    runnable.run()
                } finally {
                    completer.a()
                }
            }
            16 -> {
                (target as i_2)
                    .c(payload as Typeface)
            }
            17 -> {
                val callbackList = target as ArrayList<Pair<*, *>>
                val batch = payload as GraphRequestBatch

                // Every per-request callback gets its paired response first. Only after all of
                // them have run are the batch-level callbacks called, each with the same batch.
                val iterator = callbackList.iterator()
                while (iterator.hasNext()) {
                    val pair = iterator.next()
                    val callback = pair.first as GraphRequest.Callback
                    callback.b(
                        pair.second as GraphResponse
                    )
                }

                val batchCallbacks = batch.f() as List<GraphRequestBatch.Callback>
                for (c in batchCallbacks) {
                    c.a(batch)
                }
            }
            18 -> {
                com.facebook.x_2.g
                val listener = target as GraphRequestBatch.OnProgressCallback
                val progress = payload as com.facebook.x_2
                val requests = progress.a
                listener.b()
            }
            19 -> {
                val newEvents = payload as List<*>
                val blocked = com.facebook.appevents.cloudbridge.o_2.a
                val eventType = target as Int?
                if (!P_2.G(blocked, eventType)) {
                    val authStart = com.facebook.appevents.cloudbridge.o_2.b
                    if (P_2.G(authStart, eventType)) {
                        val retryCount =
                            com.facebook.appevents.cloudbridge.o_2.d
                        // Worked case: with the counter at 4, the events are prepended and the
                        // counter becomes 5. On the next such call 5 >= 5, so the whole queue is
                        // cleared and the counter is reset to 0.
                        if (retryCount >= 5) {
                            val queue =
                                com.facebook.appevents.cloudbridge.o_2.b()
                            queue.clear()
                            com.facebook.appevents.cloudbridge.o_2.d = 0
                        } else {
                            val queue =
                                com.facebook.appevents.cloudbridge.o_2.b()
                            // Inserting at index 0 places the new events, in their own order,
                            // ahead of everything already queued.
                            queue.addAll(0, newEvents)
                            com.facebook.appevents.cloudbridge.o_2.d++
                        }
                    }
                }
            }
            20 -> {
                val request = target as GigyaApiHttpRequest
                val task = payload as OkHttpAsyncTask
                OkHttpAsyncTask.b(request, task)
            }
            21 -> {
                val component = target as m_2
                val newProvider = payload as Provider<*>

                // The check compares references with !==. The provider can be set only while b is
                // still the exact m_2.d object, so a second call throws IllegalStateException.
                if (component.b !== m_2.d) {
                    throw IllegalStateException(
                        "provide() can be called only once."
                    )
                }

                // The old handler is taken and a is cleared in the same locked block that sets b.
                // The handler is then called with the new provider only after the lock is
                // released.
                val previousHandler = synchronized(component) {
                    val h = component.a
                    component.a = null
                    component.b = newProvider
                    h
                }

                previousHandler.h(newProvider)
            }
            22 -> {
                val wrapper = target as l_2
                val newProvider = payload as Provider<*>
                wrapper.a(newProvider)
            }
            23 -> {
                val entry = target as Map.Entry<*, *>
                val event = payload as b8.a_2
                (entry.key as EventHandler<Any>).a(event)
            }
            24 -> {
                val wrapper = target as com.google.firebase.concurrent.a_2
                val threadPriority = wrapper.c
                val threadPolicy = wrapper.d

                // setThreadPriority changes the priority of the thread running this branch, which
                // is the same thread that then runs the payload. A null thread policy leaves the
                // current StrictMode policy unchanged.
                android.os.Process.setThreadPriority(threadPriority)
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                (payload as Runnable).run()
            }
            25 -> {
                val callable = target as Callable<*>
                val taskHolder = payload as com.google.firebase.concurrent.g_2
                // Exactly one of a or b is called on taskHolder: a with the value returned by
                // call, or b with the exception it threw. Only Exception is caught, so an Error
                // escapes run without reaching taskHolder.
                try {
                    val result = callable.call()
                    taskHolder.a(result)
                } catch (e: Exception) {
                    taskHolder.b(e)
                }
            }
            26 -> {
                val source = payload as com.google.android.gms.tasks.b
                val runnable = target as com.google.firebase.messaging.t_2
                // This mirrors kind 25: the value returned by a is passed to source.b, and any
                // Exception goes to source.a instead.
                try {
                    val result = runnable.a()
                    source.b(result)
                } catch (e: Exception) {
                    source.a(e)
                }
            }
            27 -> {
                val task = target as Runnable
                val dispatcher =
                    payload as com.revenuecat.purchases.common.Dispatcher
                com.revenuecat.purchases.common.Dispatcher.a(
                    task,
                    dispatcher
                )
            }
            28 -> {
                val result = target as BillingResult
                val wrapper =
                    payload as com.revenuecat.purchases.google.BillingWrapper
                com.revenuecat.purchases.google.BillingWrapper
                    .c(result, wrapper)
            }
            else -> {
                // The final branch is reached by every kind not matched above, so any unlisted
                // kind expects a function target and a PurchasesError payload.
                val callback = target as Function1<*, *>
                val error = payload as PurchasesError
                com.revenuecat.purchases.google.BillingWrapper
                    .f(callback, error)
            }
        }
    }
}
