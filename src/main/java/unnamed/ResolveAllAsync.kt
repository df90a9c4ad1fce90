/*
 * Resolves sessions for many rooms concurrently, starting one async child per room in the given
 * scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class ResolveAllAsync(
    private val rooms: Collection<RoomId>,
    private val session: ClientSession,
) {
    suspend operator fun invoke(it: CoroutineScope) =
        rooms.map { roomId ->
            it.async {
                ResolveSessionAsync(session, roomId)(this)
            }
        }.awaitAll().filterNotNull().toMap()
}
