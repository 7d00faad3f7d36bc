/*
 * Passes each upstream value through a suspending transform that may return null, delegating
 * collection to FlowMapCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow<T, R>(
    val upstream: Flow<T>,
    val transform: suspend (T) -> R?
): Flow<R?> {

    override suspend fun collect(collector: FlowCollector<R?>) {
        upstream.collect(FlowMapCollector(collector, transform))
    }
}
