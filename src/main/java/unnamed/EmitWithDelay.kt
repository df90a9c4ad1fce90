/*
 * Emits one pagination item for the room's current event, then suspends for a delay before
 * returning.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class EmitWithDelay(
    private val state: RoomState?,
    private val collector: FlowCollector<PaginationEvent?>,
    private val session: ClientSession,
    private val roomId: RoomId,
    private val direction: ScrollDirection,
) {
    suspend operator fun invoke(it: CoroutineScope) {
        // Emits null when the state or its event is missing; the delay still follows, so every
        // call takes at least that long.
        collector.emit(
            state?.event?.let { eventRef ->
                t38.B(session.eventFlow(roomId, eventRef, direction))
            },
        )
        delay(er6.b.a())
    }
}
