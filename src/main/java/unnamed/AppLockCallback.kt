/*
 * Two suspend callbacks, each given the affected user's display name.
 */
package unnamed

/** Hears of a session's closing (the lock request) and opening, by its user's name. */
interface AppLockCallback {
    suspend fun onAppLockRequested(displayName: String)
    suspend fun onAppLockReleased(displayName: String)
}
