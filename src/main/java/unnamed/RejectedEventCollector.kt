/*
 * Forwards each Action.RemoveAction to the downstream collector and drops each Action.AddAction
 * without emitting anything.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class RejectedEventCollector(
    private val downstream: FlowCollector<Action.RemoveAction>,
) : FlowCollector<Action> {
    override suspend fun emit(value: Action) {
        when (value) {
            is Action.AddAction -> Unit
            is Action.RemoveAction -> downstream.emit(value)
        }
    }
}
