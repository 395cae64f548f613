/*
 * Collects the upstream into the given collector and calls onCompletion only when collectOrNull
 * returns a throwable; a null result ends collection quietly.
 */
package flow.support

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CompletionFlow(
    val upstream: Flow<Any?>,
    val onCompletion: suspend FlowCollector<*>.(Throwable?) -> Unit
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val error = upstream.collectOrNull(collector)
        error?.let { onCompletion(collector, it) }
    }
}
