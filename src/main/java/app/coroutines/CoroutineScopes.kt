/*
 * Helpers that create, cancel, inspect and run coroutine scopes, built on kotlinx internals that
 * the file-level suppression makes reachable. Scopes from createScope always carry a Job, which
 * cancelScope requires.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.internal.ContextScope
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import java.util.concurrent.CancellationException

object CoroutineScopes {
    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope {
        // Reuses an existing Job rather than adding a second one.
        return ContextScope(if (context[Job] != null) context else context + Job())
    }

    @JvmStatic
    fun cancelScope(
        scope: CoroutineScope,
        cause: CancellationException?
    ) {
        // Fails with IllegalStateException when the scope has no Job.
        val job = scope.coroutineContext[Job]
            ?: error(
                "Scope cannot be cancelled because it does not have a job: $scope"
            )
        job.cancel(cause)
    }

    @JvmStatic
    suspend fun <R> runInScope(block: suspend CoroutineScope.() -> R): R {
        // Runs block at once in the caller's context, returning its result directly or suspending
        // until it completes.
        return suspendCoroutineUninterceptedOrReturn { uCont ->
            val coroutine = ScopeCoroutine(uCont.context, uCont)
            coroutine.startUndispatchedOrReturn(coroutine, block)
        }
    }

    @JvmStatic
    fun isScopeActive(scope: CoroutineScope): Boolean {
        val job = scope.coroutineContext[Job]
        return job?.isActive ?: true
    }
}
