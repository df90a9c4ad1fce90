package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transformLatest

/**
 * Emits [Unit] whenever the mapped values change or the flow of any current key
 * emits after its first value; bursts are debounced by 150 ms.
 */
fun combineDebounced(
    roomStore: RoomStore,
    roomId: RoomId,
    authService: AuthService
): Flow<Unit> {
    val allDispatchStates = roomStore.getAll(roomId)
        .flatten()

    val membershipMapFlow = allDispatchStates
        .map { states ->
            states.mapValues { (_, state) -> state.value }
        }
        .distinctUntilChanged()

    // transformLatest cancels the observers of the previous key set whenever the keys change.
    // drop(1) skips each observer's first value, so only later auth changes emit.
    val authStatusFlow = allDispatchStates
        .map { it.keys }
        .distinctUntilChanged()
        .transformLatest { userIds ->
            emitAll(
                userIds.map { userId ->
                    authService.observe(userId).drop(1).map { }
                }.merge()
            )
        }

    // Emissions from both sources within 150 ms collapse into a single Unit.
    return merge(membershipMapFlow.map { }, authStatusFlow)
        .debounce(150L)
}
