/*
 * Callers hand the PIN over already encoded. They step the attempts counter down with decrement
 * and restore it with reset, and they watch both whether a PIN exists and the biometric switch as
 * Flows. The dataStore delegate sits at top level so the process keeps a single DataStore for that
 * file, which DataStore requires.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow

/** The lock screen's PIN store: the encoded PIN, the attempts left and the biometric unlock switch. */
interface PinCodeStore {
    suspend fun getRemainingPinCodeAttempts(): Int
    fun observeHasPinCode(): Flow<Boolean>
    suspend fun getEncodedPinCode(): String?
    suspend fun resetRemainingPinCodeAttempts()
    suspend fun setEncodedPinCode(encodedPinCode: String)
    suspend fun decrementRemainingPinCodeAttempts()
    suspend fun setBiometricUnlockEnabled(enabled: Boolean)
    suspend fun clearEncodedPinCode()
    fun observeBiometricUnlockEnabled(): Flow<Boolean>
}

/** The PIN store's preferences file. */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "pin_code_store")
