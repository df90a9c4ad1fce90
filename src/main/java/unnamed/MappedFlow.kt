/*
 * Turns a profile flow into a flow of avatar urls by collecting it through NameEmitter.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(private val source: Flow<UserProfile?>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(NameEmitter(collector))
    }
}
