package unnamed

import kotlinx.coroutines.flow.Flow

/** The lock screen's fixed settings: whether the PIN lock is imposed, and how many PIN attempts are allowed. */
class LockScreenConfig(private val pinMandatory: Boolean = false, private val maxAttempts: Int = 3) {
    fun isLocked(): Boolean = pinMandatory
    fun maxPinCodeAttempts(): Int = maxAttempts
}

/** Holds the user's PIN: whether one is set, and the way to set one up. */
interface PinCodeManager {
    fun observeLockEnabled(): Flow<Boolean>
    suspend fun navigateToPinSetup()
}

/** The lock screen's stored switch (biometric unlock) as the settings screen reads and writes it. */
interface LockScreenStore {
    fun observeLockValue(): Flow<Boolean>
    suspend fun setLockEnabled(enabled: Boolean)
}

/** Whether the device can unlock the app biometrically. */
interface BiometricUnlockManager {
    fun isAvailable(): Boolean
}
