/*
 * register takes an AppLockCallback, and the interface offers no way to unregister it.
 */
package unnamed

/** Tells its callbacks when a session is opened or closed. */
interface SessionObserver {
    fun register(callback: AppLockCallback)
}
