/*
 * Bridges a finished ListenableFuture into a suspended coroutine. When run, it cancels the
 * continuation if the future was cancelled. Otherwise it resumes the continuation with the result
 * read through FutureResults.getResult.
 */
package futures

import com.google.common.util.concurrent.ListenableFuture

import concurrent.FutureResults

import java.util.concurrent.ExecutionException

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation

class ListenableFutureResumer(
    @JvmField val future: ListenableFuture<Any?>,
    @JvmField val continuation: CancellableContinuation<Any?>,
) : Runnable {
    override fun run() {
        if (future.isCancelled) continuation.cancel()
        else try {
            continuation.resume(FutureResults.getResult(future))
        } catch (error: ExecutionException) {
            // Unwraps the execution failure so the coroutine sees the underlying exception rather
            // than the wrapper.
            continuation.resumeWithException(error.cause!!)
        }
    }
}
