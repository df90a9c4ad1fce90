/*
 * Checks that leaving a room emits a RoomMembershipUpdate with that room, false and
 * MembershipChange.LEFT.
 */
package unnamed

import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test

class EventBusTest {
    @Test
    fun leavingARoomTellsItsCollectorsTheUserLeftIt() = runBlocking {
        val bus = EventBus()
        val update = async { bus.updateFlow.first() }
        // On runBlocking's single thread the async block starts only at this yield, so first() is
        // already collecting when leaveRoom emits.
        yield()
        bus.leaveRoom(RoomId("!r:server"))
        assertEquals(EventBus.RoomMembershipUpdate(RoomId("!r:server"), false, MembershipChange.LEFT), update.await())
    }
}
