/*
 * Forwards each emitted account to the wrapped collector as its syncBatchToken, passing null
 * through for a null account.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ContextMappingCollector(
    private val collector: FlowCollector<String?>,
) : FlowCollector<Account2?> {
    override suspend fun emit(value: Account2?) {
        collector.emit(value?.syncBatchToken)
    }
}
