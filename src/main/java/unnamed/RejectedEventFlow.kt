/*
 * Each collect call collects the source Action flow anew, wrapping the caller's collector in a
 * RejectedEventCollector that does the filtering.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only Action.RemoveAction values.
class RejectedEventFlow(
    private val source: Flow<Action>,
) : Flow<Action.RemoveAction> {
    override suspend fun collect(collector: FlowCollector<Action.RemoveAction>) {
        source.collect(
            RejectedEventCollector(
                collector
            )
        )
    }
}
