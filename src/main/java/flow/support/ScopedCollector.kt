/*
 * Forwards every emit to the downstream collector unchanged; collectBlock runs the block against a
 * context-wrapped downstream, releases the wrapper in finally, then recurses when downstream is
 * itself a ScopedCollector, so nested blocks run outermost first.
 */
package flow.support

import app.di.factories.ContextCollector
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector

class ScopedCollector(
    val downstream: FlowCollector<Any?>,
    val block: suspend FlowCollector<Any?>.() -> Unit
) : FlowCollector<Any?> {

    suspend fun collectBlock() {
        val safeCollector = ContextCollector(downstream, coroutineContext)
        try {
            safeCollector.block()
        } finally {
            safeCollector.releaseIntercepted()
        }

        when (downstream) {
            is ScopedCollector -> downstream.collectBlock()
        }
    }

    override suspend fun emit(value: Any?) = downstream.emit(value)
}
