/*
 * Runs one of six deferred dispatches, chosen by kind, when posted as a Runnable; target, payload
 * and code are untyped and cast per kind. Kinds 0 to 2 deliver a result code to a host channel or
 * an i_2 registry. Kind 2 first wraps an IntentSender.SendIntentException into an Intent. Kind 3
 * delivers an event to listener holders. Kind 4 and every remaining kind call A on a
 * DrmSessionEventListener with an index, a MediaSource.a_2 and the code.
 */
package app.events

import android.content.Intent
import android.content.IntentSender
import android.util.Pair
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.MediaSourceList
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.source.MediaSource
import contract.ResultContract
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet

class DispatchRunnable(
        val target: Any?,
        val payload: Any?,
        val code: Int,
        val kind: Int,
    ) : Runnable {
        /**
         * The secondary constructor only swaps the order of the code and payload parameters; kind
         * is passed through unchanged.
         */
        constructor(target: Any?, code: Int, payload: Any?, kind: Int) : this(target, payload, code, kind)

        override fun run(){
            when (this.kind) {
                0 -> (this.target as ResultHost).channel.send(this.code, this.payload as Serializable)
                1 -> (this.target as androidx.activity.i_2).d(this.code, (this.payload as ResultContract.ImmediateResult).value)
                2 -> {
                    val registry = this.target as androidx.activity.i_2
                    val exception = this.payload as IntentSender.SendIntentException
                    val intent = Intent()
                        .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
                    registry.e(this.code, 0, intent)
                }
                3 -> {
                    // Iterating a CopyOnWriteArraySet walks a snapshot, so holders added or
                    // removed while an event runs do not disturb this loop. Holders with d set are
                    // skipped. A code of -1 skips the b.a call but still invokes the event.
                    for (holder in this.target as CopyOnWriteArraySet<ListenerSet.a_2<*>>) {
                        if (!holder.d) {
                            if (this.code != -1) {
                                holder.b.a(this.code)
                            }

                            holder.c = true
                            @Suppress("UNCHECKED_CAST")
                            (this.payload as ListenerSet.Event<Any?>).invoke(holder.a)
                        }
                    }
                }
                4 -> {
                    val listener: DrmSessionEventListener = (this.target as MediaSourceList.a_2).`this$0`.e
                    val pair = this.payload as Pair<*, *>
                    listener.A(pair.first as Int, pair.second as MediaSource.a_2, this.code)
                }
                else -> {
                    val dispatcher = this.target as DrmSessionEventListener.a_2
                    val index = dispatcher.a
                    val listener = this.payload as DrmSessionEventListener
                    listener.A(index, dispatcher.b, this.code)
                }
            }
        }
    }
