/*
 * Each collect call collects the source anew, routing its values through an AcceptedEventCollector
 * wrapped around the caller's collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only Action.AddAction values.
class AcceptedEventFlow(
    private val source: Flow<Action>,
) : Flow<Action.AddAction> {
    override suspend fun collect(collector: FlowCollector<Action.AddAction>) {
        source.collect(
            AcceptedEventCollector(
                collector
            )
        )
    }
}
