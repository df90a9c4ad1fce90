/*
 * Two singleton states, with value-based equality and toString values Idle and Unlocked.
 */
package unnamed

/** The app lock's state: Idle lets the app show, Unlocked asks for the PIN (the names its service gives them). */
sealed interface LockScreenLockState {
    data object Idle : LockScreenLockState
    data object Unlocked : LockScreenLockState
}
