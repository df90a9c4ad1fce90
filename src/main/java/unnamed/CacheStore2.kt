/*
 * Stores an enabled flag and a name in the Preferences DataStore from the context, and exposes
 * each one as a Flow. The two private Flow classes map each Preferences snapshot from the store's
 * data stream to a single value. A missing flag reads as false, and a missing name reads as an
 * empty string. saveName sets both keys in one edit, disable only sets the flag to false and keeps
 * the name, and clear removes every key.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking

class CacheStore2(context: Context) : CacheRepository {

    private val dataStore = context.cacheDataStore()

    override fun observeEnabled(): Flow<Boolean> =
        BooleanFlow(dataStore.data)

    override fun observeName(): Flow<String> =
        NameFlow(dataStore.data)

    override suspend fun disable() {
        dataStore.edit { preferences ->
            preferences[enabledKey()] = false
        }
    }

    override suspend fun clear() {
        dataStore.edit { preferences ->
            preferences.clear()
        }
    }

    /**
     * runBlocking makes this a plain function that blocks the calling thread until the edit is
     * written, unlike the suspending disable and clear.
     */
    fun saveName(name: String) {
        runBlocking {
            val savedName = name
            dataStore.edit { preferences ->
                preferences[enabledKey()] = true
                // Both keys are written in the same edit block, so collectors never see the flag
                // set without the name.
                preferences[nameKey()] = savedName
            }
        }
    }

    private class BooleanFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            // Each collection of this flow collects the upstream data once, so every Preferences
            // snapshot produces one Boolean.
            upstream.collect(BooleanCollector(collector))
        }
        private class BooleanCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Preferences> {
            override suspend fun emit(value: Preferences) {
                // A missing key maps to false, so a store emptied by clear reports disabled.
                collector.emit(value[enabledKey()] ?: false)
            }
        }
    }

    private class NameFlow(private val upstream: Flow<Preferences>) : Flow<String> {

        override suspend fun collect(collector: FlowCollector<String>) {
            upstream.collect(NameCollector(collector))
        }

        private class NameCollector(private val collector: FlowCollector<String>) : FlowCollector<Preferences> {
            override suspend fun emit(value: Preferences) {
                // orEmpty turns a missing name key into an empty string, so this flow never emits
                // null.
                collector.emit(value[nameKey()].orEmpty())
            }
        }
    }

}
