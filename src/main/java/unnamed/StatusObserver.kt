/*
 * Watches the sync job status and connectivity together, passing each combined pair to
 * StatusCollector, which decides whether to sync.
 */
package unnamed

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce

internal class StatusObserver(
    private val baseNode: BaseFlowNode
) {
    suspend fun observe() {
        // Only the job status is debounced, by 100 ms; combine waits until both flows have
        // emitted, then re-emits on every change using the latest value of the other flow.
        baseNode.syncJob
            .statusFlow()
            .debounce(100L)
            .combine(baseNode.connection.flow()) { status, connection ->
                CombineStatus.createWithStatus(status, connection)
            }
            .collect(StatusCollector(baseNode))
    }
}
