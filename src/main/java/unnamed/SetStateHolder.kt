/*
 * Keeps the current set of room ids as a StateFlow and answers membership questions about it.
 * Callers can ask for a snapshot or observe changes.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn

class SetStateHolder(auth: StateStore) : ChatLogger {
    /**
     * Sharing starts eagerly in authService's scope, and the initial value is an empty set, so
     * contains() returns false before the first emission.
     */
    private val state: StateFlow<Set<RoomId>> =
        auth.sessionDelegate.stateIn(
            auth.authService,
            SharingStarted.Eagerly,
            emptySet()
        )

    override fun roomIds(): StateFlow<Set<RoomId>> {
        return state
    }

    override fun observe(roomId: RoomId): Flow<Boolean> {
        // distinctUntilChanged drops set updates that leave this room's membership unchanged, so a
        // new value is emitted only on join or leave.
        return ContainsFlow(roomIds(), roomId)
            .distinctUntilChanged()
    }

    override fun contains(roomId: RoomId): Boolean {
        return roomId in roomIds().value
    }
}
