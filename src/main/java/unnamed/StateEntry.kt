/*
 * DEFAULT is one shared instance, exposed to Java as a static field through @JvmField.
 */
package unnamed

/** An entry of StateRegistry; a key with no entry reads as [DEFAULT]. */
class StateEntry {
    companion object {
        @JvmField val DEFAULT = StateEntry()
    }
}
