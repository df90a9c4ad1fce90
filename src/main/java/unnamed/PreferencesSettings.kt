/*
 * Exposes an enabled flag and a threshold stored in a Preferences DataStore as Flows, with suspend
 * setters that write through edit.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PreferencesSettings(context: Context) : SettingsSource {
    private val dataStore = context.dataStore

    override val isEnabled: Flow<Boolean>
        get() = dataStore.data.map { it[IS_ENABLED].orFalse() }

    override suspend fun setEnabled(enabled: Boolean) {
        dataStore.edit { it[IS_ENABLED] = enabled }
    }

    override val threshold: Flow<Float>
        get() = dataStore.data.map { it[THRESHOLD] ?: 0.5f }

    override suspend fun setThreshold(threshold: Float) {
        dataStore.edit { it[THRESHOLD] = threshold }
    }
}
