/*
 * Presents an account flow as a flow of syncBatchToken values by collecting the source through
 * ContextMappingCollector on every collect.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ContextMappingFlow(
    private val flow: Flow<Account2?>,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(ContextMappingCollector(collector))
    }
}
