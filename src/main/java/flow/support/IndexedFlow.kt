/*
 * Each collection creates a fresh N_2 as the counter and sends upstream values through an
 * IndexingCollector carrying the fixed index.
 */
package flow.support

import kotlin.jvm.internal.N_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IndexedFlow(
    val upstream: Flow<Any?>,
    val index: Int
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val counter = N_2()
        upstream.collect(IndexingCollector(counter, index, collector))
    }
}
