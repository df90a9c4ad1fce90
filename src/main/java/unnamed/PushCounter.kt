/*
 * Keeps a persistent push count in a preference store: counter emits the stored value and treats a
 * missing entry as 0, and increase adds one.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

public class PushCounter(private val context: Context) {
    private val counterKey = PreferenceKeyFactory.key<Int>("push_counter")

    public val counter: Flow<Int> = DataStoreHolder.of(context).data.map { prefs ->
        prefs.loadValue(counterKey) ?: 0
    }

    public suspend fun increase() {
        val holder = DataStoreHolder.of(context)

        // The old value is read inside the edit block rather than from counter, and a missing
        // entry counts as 0, so the first call stores 1.
        DataStoreUtils.edit(holder) { prefs ->
            val counter = prefs.loadValue(counterKey) ?: 0
            prefs.storeValue(counterKey, counter + 1)
        }
    }
}
