/*
 * Takes the first room state from the session's room flow and resolves a session from it, pairing
 * the result with the room id.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

class ResolveSessionAsync(
    private val session: ClientSession,
    private val roomId: RoomId,
) {
    suspend operator fun invoke(it: CoroutineScope) =
        session.roomFlow.get(roomId)
            .firstOrNull()
            ?.let { state ->
                session.resolveSession(roomId, state)?.let { roomId to it }
            }
}
