/*
 * Persists lock-screen PIN state in a preferences DataStore reached through the Context: an
 * encoded PIN string, a count of remaining attempts and a biometric-unlock flag. One-shot reads
 * take the first value of the data flow, observers receive mapped flows, and each write runs as
 * its own edit transaction. The attempt cap comes from the injected dataStore object's
 * maxPinCodeAttempts. That cap is used both when the counter is reset and as the counter's value
 * before anything has been stored.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
// The lock screen's own classes, under the names this file gives them.
import unnamed.LockScreenConfig as EventLogger
import unnamed.PinCodeStore as SettingsStore

class PinCodeRepository(
    private val context: Context,
    private val dataStore: EventLogger,
) : SettingsStore {

    private val encodedPinCodeKey = stringPreferencesKey("encoded_pin_code")
    private val remainingPinCodeAttemptsKey = intPreferencesKey("remaining_pin_code_attempts")
    private val biometricUnlockEnabledKey = booleanPreferencesKey("biometric_unlock_enabled")

    override suspend fun getRemainingPinCodeAttempts(): Int =
        context.dataStore.data.remainingAttemptsFlow().first()

    override fun observeHasPinCode(): Flow<Boolean> = context.dataStore.data.hasPinCodeFlow()

    override suspend fun getEncodedPinCode(): String? =
        context.dataStore.data.encodedPinCodeFlow().first()

    override suspend fun resetRemainingPinCodeAttempts() {
        // Restores the counter to the configured maximum, overwriting any value left by earlier
        // decrements.
        context.dataStore.edit { it[remainingPinCodeAttemptsKey] = dataStore.maxPinCodeAttempts() }
    }

    override suspend fun setEncodedPinCode(encodedPinCode: String) {
        context.dataStore.edit { it[encodedPinCodeKey] = encodedPinCode }
    }

    override suspend fun decrementRemainingPinCodeAttempts() {
        // The read and write share one edit block, so the decrement applies to the value stored at
        // that moment. With a maximum of 3 and nothing stored, the first call stores 2.
        context.dataStore.edit { prefs ->
            val remaining = prefs.remainingAttemptsOf().minus(1)
            // Clamps at zero, so decrementing when 0 attempts remain stores 0 again rather than
            // -1.
            prefs[remainingPinCodeAttemptsKey] = remaining.coerceAtLeast(0)
        }
    }

    override suspend fun setBiometricUnlockEnabled(enabled: Boolean) {
        context.dataStore.edit { it[biometricUnlockEnabledKey] = enabled }
    }

    override suspend fun clearEncodedPinCode() {
        // Removing the key makes observeHasPinCode emit false and getEncodedPinCode return null.
        context.dataStore.edit { it.remove(encodedPinCodeKey) }
    }

    override fun observeBiometricUnlockEnabled(): Flow<Boolean> =
        context.dataStore.data.biometricUnlockFlow()

    private fun Flow<Preferences>.encodedPinCodeFlow(): Flow<String?> = map { it[encodedPinCodeKey] }

    private fun Flow<Preferences>.remainingAttemptsFlow(): Flow<Int> = map { it.remainingAttemptsOf() }

    // Falls back to the full attempt count when nothing has been stored yet.
    private fun Preferences.remainingAttemptsOf(): Int =
        this[remainingPinCodeAttemptsKey] ?: dataStore.maxPinCodeAttempts()

    /**
     * Only the presence of the key counts, so any stored string, whatever its content, reports
     * that a PIN exists.
     */
    private fun Flow<Preferences>.hasPinCodeFlow(): Flow<Boolean> = map { it[encodedPinCodeKey] != null }

    /**
     * An absent flag reads as false, so biometric unlock stays off until it is explicitly enabled.
     */
    private fun Flow<Preferences>.biometricUnlockFlow(): Flow<Boolean> =
        map { it[biometricUnlockEnabledKey] ?: false }
}
