/*
 * Runs a handler after the upstream flow ends: with the throwable when collection fails, which is
 * then rethrown, or with null after normal completion.
 */
package flow.support

import app.di.factories.ContextCollector
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CatchingFlow(
    val upstream: Flow<Any?>,
    val handler: suspend FlowCollector<Any?>.(Throwable?) -> Unit
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        try {
            upstream.collect(collector)
        } catch (error: Throwable) {
            // The handler sees the failure, then the failure is rethrown.
            deliver(ErrorCollector(error), handler, error)
            throw error
        }
        // On success the handler emits downstream through a wrapper bound to the current coroutine
        // context, released in finally even if the handler throws.
        val safeCollector = ContextCollector(collector, coroutineContext)
        try {
            safeCollector.handler(null)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
