/*
 * Implements several suspending pipeline interceptors in one coroutine class, where kind selects
 * the body: response pipeline replacement, optional response substitution, redirect-aware sending,
 * response failure logging, response body transformation, and a map-and-emit step for flows.
 * Invoking an instance with two arguments and a continuation creates a fresh instance that holds
 * those arguments. That instance then starts the selected body, resuming the caller's continuation
 * when the body finishes. The captured it value carries the kind-specific dependency, such as a
 * client, a callback, a config or a log level, and each branch casts it to the type it expects.
 */
package net.sydalor

import calls.ClientCall
import io.ktor.client.plugins.L_2
import io.ktor.client.plugins.logging.d_2
import io.ktor.client.plugins.logging.e_2
import io.ktor.client.plugins.logging.p_2
import io.ktor.client.plugins.logging.w_2
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.b
import io.ktor.utils.io.ByteReadChannel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import lambdas.PluginConfig
import pipeline.StageContext
import requests.RequestBuilder
import sender.RedirectConfig
import sender.ResponseTransformScope
import sender.Sender
import types.TypeDescriptor

/**
 * Suspending three-argument function shared by several interceptors; [kind] selects the body.
 */
class ResponseTransformContinuation(
    @JvmField val it: Any?,
    private val caller: Continuation<Any?>?,
    @JvmField val kind: Int,
) : PluginConfig(3, caller), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Fixes kind 5, which falls through to the flow map-and-emit branch.
     */
    constructor(it: Function2<*, *, *>, continuation: Continuation<Any?>?) : this(it as PluginConfig, continuation, kind = 5)

    /**
     * Per-invocation arguments; they are set only on the copy made in invoke, never on the shared
     * template.
     */
    @JvmField
    var firstArg: Any? = null

    @JvmField
    var secondArg: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The last argument is the caller's continuation, and it becomes the new instance's
        // completion.
        val continuation = p3 as Continuation<Any?>
        // A new instance per call keeps concurrent invocations from overwriting each other's
        // arguments.
        val created = ResponseTransformContinuation(it, continuation, kind)
        // Kind 3 stores its arguments swapped: p2 is the call and p1 is the logging object,
        // matching the casts in its branch.
        if (kind == 3) {
            created.firstArg = p2
            created.secondArg = p1
        } else if (kind == 4) {
            created.firstArg = p1
        } else {
            created.firstArg = p1
            created.secondArg = p2
        }
        // The Unit argument is ignored; the body reads only the fields set above.
        return created.invokeSuspend(Unit)
    }

    // Runs the selected body as a coroutine that completes the caller's continuation.
    override fun invokeSuspend(result: Any?): Any? {
        val body: suspend () -> Any? = { transform() }
        // Returns COROUTINE_SUSPENDED if the body suspends, otherwise its result directly; a null
        // caller fails here.
        return body.startCoroutineUninterceptedOrReturn(caller!!)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun transform(): Any? = when (kind) {
        0 -> {
            val logger = firstArg as StageContext
            val httpClientCall = secondArg as? ClientCall ?: error(
                "Error: HttpClientCall expected, but found " + secondArg + "(" + secondArg!!::class + ")."
            )
            // The original response runs through the client's response stage, and the call then
            // proceeds with the replaced response.
            val response = (it as ResponseClient).responseStage.execute(Unit, httpClientCall.response) as HttpResponse
            httpClientCall.response = response
            logger.proceedWith(httpClientCall)
            Unit
        }
        1 -> {
            val logger = firstArg as StageContext
            val response = secondArg as HttpResponse
            val newCall = (it as suspend (HttpResponse) -> HttpResponse?)(response)
            // A null result leaves the pipeline subject unchanged.
            if (newCall != null) {
                logger.proceedWith(newCall)
            }
            Unit
        }
        2 -> {
            val call = firstArg as Sender
            val continuation = secondArg as RequestBuilder
            val transformedCall = call.delegate.execute(continuation) as ClientCall
            // Only requests whose method appears in L_2.b() are handed to L_2.a together with the
            // client; all other calls return unchanged.
            if (L_2.b().contains(transformedCall.request.method)) {
                L_2.a(call, continuation, transformedCall, (it as RedirectConfig).client)
            } else {
                transformedCall
            }
        }
        3 -> {
            val logger = it as e_2
            val log = secondArg as w_2
            val httpRequest = firstArg as ClientCall
            // Nothing is logged when the level is NONE or when the attribute keyed by p_2.b is
            // already present.
            if (logger != e_2.NONE && !httpRequest.attributes.contains(p_2.b)) {
                try {
                    log.a.d() as b
                } catch (t: Throwable) {
                    val sb = StringBuilder()
                    val logResponseException = httpRequest.attributes.get(p_2.a) as d_2
                    p_2.b(logger, sb, httpRequest.request, t)
                    logResponseException.e(sb.toString())
                    logResponseException.b()
                    // After the failure is logged, the original throwable propagates unchanged.
                    throw t
                }
            }
            Unit
        }
        4 -> {
            val context = firstArg as StageContext
            val content = context.subject() as b
            val info = content.a as TypeDescriptor
            val body = content.b
            // Bodies that are not byte channels pass through untransformed, and the pipeline is
            // not advanced.
            if (body !is ByteReadChannel) return Unit
            val call = (context.context as ClientCall)
            val responseBody = call.response
            val channelProvider = (it as suspend (ResponseTransformScope, HttpResponse, ByteReadChannel, TypeDescriptor) -> Any?)(
                ResponseTransformScope(),
                responseBody,
                body,
                info,
            ) ?: return Unit
            // A result is accepted when it is an instance of io.ktor.http.content.e_2 or of the
            // requested type; anything else is an error.
            if (channelProvider is io.ktor.http.content.e_2 || info.type.isInstance(channelProvider)) {
                context.proceedWith(b(info, channelProvider))
            } else {
                error("transformResponseBody returned " + channelProvider + " but expected value of type " + info)
            }
            Unit
        }
        else -> {
            // Applies the captured function to each value and emits the result downstream, as a
            // flow map step does.
            val collector = firstArg as FlowCollector<Any?>
            val value = secondArg
            val transformed = (it as suspend (Any?) -> Any?)(value)
            collector.emit(transformed)
            Unit
        }
    }
}
