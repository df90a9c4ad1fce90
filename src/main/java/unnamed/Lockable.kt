/*
 * A two-method lock contract that keeps no state of its own.
 */
package unnamed

/** Something that can be locked and unlocked, as LockWrapper implements it. */
interface Lockable {
    fun lock()
    fun unlock()
}
