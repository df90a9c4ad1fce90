/*
 * Forwards each Event downstream after converting it to Relations through f().
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MapCollector(
    private val downstream: FlowCollector<Relations>
) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        downstream.emit(value.f())
    }
}
