/*
 * Keeps app preferences in a DataStore created from the context: each setter writes one key inside
 * an edit transaction, and each flow maps the stored preferences to one value, emitting again
 * whenever the store changes.
 */
package unnamed

import android.content.Context

internal class DefaultAppPreferencesStore(context: Context, private val settings: Analytics2) : PreferencesStore {
    private val dataStore = context.createDataStore()

    // Falls back to the build mode when no explicit value has been stored
    override val debugMode: Flow<Boolean>
        get() = dataStore.data.map {
            // This is the same key that setBooleanB writes, so once it is set it overrides the
            // build-mode default.
            it.load(booleanBKey()) ?: (settings.buildMode() == BuildMode.DEBUG)
        }

    override suspend fun setStringA(value: String) {
        dataStore.edit {
            it[stringAKey()] = value
        }
    }

    override suspend fun setStringB(value: String?) {
        dataStore.edit {
            // A null value removes the key, so stringBFlow then emits null.
            if (value != null) it[stringBKey()] = value
            else it.remove(stringBKey())
        }
    }

    override suspend fun setBooleanA(value: Boolean) {
        dataStore.edit {
            it[booleanAKey()] = value
        }
    }

    override fun stringAFlow(): Flow<String?> = dataStore.data.map {
        it.load(stringAKey())
    }

    override fun booleanAFlow(): Flow<Boolean> = dataStore.data.map {
        it.load(booleanAKey()) ?: false
    }

    override fun stringBFlow(): Flow<String?> = dataStore.data.map {
        it.load(stringBKey())
    }

    override suspend fun setBooleanB(value: Boolean) {
        dataStore.edit {
            it[booleanBKey()] = value
        }
    }

}
