/*
 * Holds fixed lock settings, and declares the PIN, lock-store and biometric interfaces the lock
 * screen relies on. LockScreenConfig answers only from its constructor values, which never change
 * after construction. The interfaces expose changing state as flows and changes as suspend calls.
 */
package unnamed

import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow

/** The lock screen's fixed settings: whether the PIN lock is imposed, and how many PIN attempts are allowed. */
class LockScreenConfig(private val pinMandatory: Boolean = false, private val maxAttempts: Int = 3, private val grace: Duration = Duration.ZERO) {
    /**
     * isLocked and shouldRequireUnlock read the same flag, so they always agree. With the
     * defaults, both are false.
     */
    fun isLocked(): Boolean = pinMandatory
    fun shouldRequireUnlock(): Boolean = pinMandatory
    /** How long the app may stay in the background before the lock comes on. */
    fun gracePeriod(): Duration = grace
    /**
     * Defaults to 3 attempts.
     */
    fun maxPinCodeAttempts(): Int = maxAttempts
}

/** Holds the user's PIN: whether one is set, and the way to set one up. */
interface PinCodeManager {
    fun observeLockEnabled(): Flow<Boolean>
    suspend fun navigateToPinSetup()
    /** Whether a PIN is set (the lock service's name for [observeLockEnabled]). */
    fun observeForeground(): Flow<Boolean> = observeLockEnabled()
    /**
     * Inside this interface, Callback resolves to the nested PinCodeManager.Callback, not the
     * top-level Callback alias.
     */
    fun register(callback: Callback)
    /** Deletes the PIN when the session closes. */
    suspend fun awaitLifecycle()

    /** Hears of a PIN's creation (onStart) and removal (onStop). */
    interface Callback {
        fun onStart()
        fun onStop()
    }
}

/** The lock screen's stored switch (biometric unlock) as the settings screen reads and writes it. */
interface LockScreenStore {
    fun observeLockValue(): Flow<Boolean>
    suspend fun setLockEnabled(enabled: Boolean)
    suspend fun clearPinAttempts()
}

/** Whether the device can unlock the app biometrically. */
interface BiometricUnlockManager {
    fun isAvailable(): Boolean
    fun register(callback: BiometricCallback)
}
