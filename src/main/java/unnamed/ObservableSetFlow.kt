/*
 * Holds a mutable set and publishes list snapshots of it. add, remove and clear change the set and
 * emit a Unit tick, and flow maps each tick to a copy read when the tick is collected.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map

/**
 * An observable set that emits notifications on add/remove/clear.
 */
class ObservableSetFlow(set: Set<Any?> = emptySet()) {

    private val snapshot = guardedState { set.toMutableSet() }

    /**
     * One replay slot with DROP_OLDEST means emit never suspends, and unread ticks collapse into
     * the latest one.
     */
    private val updates = MutableSharedFlow<Unit>(
        replay = 1, // new collectors get current state
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    ).apply {
        // Seeds the slot so collectors that start before any change still get the initial set.
        tryEmit(Unit)
    }

    val flow: Flow<Any?> = updates
        .asSharedFlow()
        .map {
            snapshot.read { values -> values.toList() }
        }

    /**
     * Emits only when values.add returned true, so adding a duplicate emits nothing.
     */
    suspend fun add(element: Any?): Boolean =
        (snapshot.update { values -> values.add(element) } as Boolean).also { added ->
            if (added) updates.emit(Unit)
        }

    suspend fun remove(element: Any?): Boolean =
        (snapshot.update { values -> values.remove(element) } as Boolean).also { removed ->
            if (removed) updates.emit(Unit)
        }

    suspend fun clear() {
        snapshot.update { values -> values.clear() }
        // Emits even if the set was already empty.
        updates.emit(Unit)
    }

    suspend fun size(): Int =
        snapshot.read { values -> values.size }
}
