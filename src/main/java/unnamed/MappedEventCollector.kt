/*
 * Turns each Action.AddAction into a TimelineOperationError through error() and emits the result
 * downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MappedEventCollector(
    private val downstream: FlowCollector<TimelineOperationError>,
) : FlowCollector<Action.AddAction> {
    override suspend fun emit(value: Action.AddAction) {
        downstream.emit(value.error())
    }
}
