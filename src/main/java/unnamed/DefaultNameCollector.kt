/*
 * Forwards each emitted string downstream, substituting session.name whenever the value is null.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class DefaultNameCollector(
    private val downstream: FlowCollector<String?>,
    private val session: RoomState
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        downstream.emit(value ?: session.name)
    }
}
