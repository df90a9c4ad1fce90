package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 *  ReadWriteGate — a "generic" (type-erased) read-write gate for two internal slots.
 *
 *  Behavior:
 *  - one single writer (exclusive), applied to both slots in turn;
 *  - many readers (concurrently);
 *  - at most 2 internal slots (double-buffer);
 *  - uses opaque slot tokens (Any?) so callers can only RW via provided closures;
 *  - enforces *some* safety checks: readers/writers are suspend functions and must not return
 *    a reference equal to the provided slot token (returning it could leak internal references).
 *    NOTE: this is a runtime heuristic only — the type system cannot guarantee clients won't
 *    capture the slot token entirely.
 */
class ReadWriteGate(
    callback: Callback
) : Deferred3 {

    private val lock = Mutex()
    private val first = callback()
    private val second = callback()

    private var active = true
    private val firstCounter = MutableStateFlow(0)
    private val secondCounter = MutableStateFlow(0)

    override suspend fun write(block: suspend (Any?) -> Any?): Any? = lock.withLock {
        val buffer = selectBuffer()
        // The first pass writes the slot that no new reader is sent to.
        val first = block(buffer)

        // Flipping sends new readers to the freshly written slot. Only after that can the old slot
        // drain.
        active = active.not()
        // wait until no reader uses the previously active slot any more
        selectCounter(active.not()).first { numOfReaders -> numOfReaders == 0 }

        val secondBuffer = selectBuffer()
        val result = block(secondBuffer)
        // This check runs after both slots are written and the flag is flipped, so a failing
        // writer still leaves its changes in place.
        require(first !== buffer && result !== secondBuffer) { "writer must not leak internal data" }
        result
    }

    override suspend fun read(block: suspend (Any?) -> Any?): Any? {
        while (true) {
            val isActive = active
            selectCounter(isActive).update(Int::inc)
            val buffer = selectSlot(isActive)
            // The reader registers before re-checking the flag. If a flip happened in between, it
            // backs out and retries, so the writer never misses it.
            if (isActive == active) {
                try {
                    val first = block(buffer)
                    require(first !== buffer) { "reader must not leak internal data" }
                    return first
                } finally {
                    // The decrement runs even if the block throws. Otherwise the writer's wait for
                    // zero would never end.
                    selectCounter(isActive).update(Int::dec)
                }
            } else {
                selectCounter(isActive).update(Int::dec)
            }
        }
    }

    /**
     * Maps a flag to the slot opposite to selectSlot, so the writer always gets the slot that
     * readers are not currently directed to.
     */
    fun selectBuffer(active: Boolean = this.active): Any? {
        return if (active) first else second
    }

    fun selectCounter(active: Boolean): MutableStateFlow<Int> {
        return if (active) secondCounter else firstCounter
    }

    fun selectSlot(active: Boolean): Any? {
        return if (active) second else first
    }

    @Suppress("FunctionName")
    companion object
}
