/*
 * Holds whether a context menu is open and at which offset, using mutableStateOf so that reads and
 * writes go through Compose state. Equality, hashing and toString use only the current status, so
 * two holders with the same status are equal.
 */
package unnamed

class ContextMenuStateHolder(initialState: Status = Status.Closed) {
    sealed class Status {
        data class Open(val offset: PackedOffset) : Status() {

            /**
             * An Open status must have a specified offset; an unspecified one fails at
             * construction, which leaves Closed as the only way to show that no position is set.
             */
            init {
                if (!offset.isSpecified) {
                    failPrecondition("ContextMenuState.Status should never be open with an unspecified offset. Use ContextMenuState.Status.Closed instead.")
                }
            }
        }

        object Closed : Status() {
            override fun toString(): String = "Closed"
        }
    }

    private val stateHolder = mutableStateOf<Status>(initialState)

    var state: Status
        get() = stateHolder.value as Status
        set(state) {
            stateHolder.value = state
        }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ContextMenuStateHolder) return false
        val otherStateHolder = other as ContextMenuStateHolder
        return otherStateHolder.state == state
    }

    override fun hashCode(): Int {
        return state.hashCode()
    }

    override fun toString(): String {
        return "ContextMenuState(status=$state)"
    }
}
