/*
 * Forwards each Action.AddAction to the downstream collector and drops each Action.RemoveAction
 * without emitting anything.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class AcceptedEventCollector(
    private val downstream: FlowCollector<Action.AddAction>,
) : FlowCollector<Action> {
    override suspend fun emit(value: Action) {
        when (value) {
            is Action.AddAction -> downstream.emit(value)
            is Action.RemoveAction -> Unit
        }
    }
}
