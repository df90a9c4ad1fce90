/*
 * Sends a keyed request through ContextRequests, then waits up to thirty seconds for the store
 * record with the same key and returns its outcome.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class DataStoreTimedRequester(
    private val context: Context,
    private val dataStore: SettingsStore3
) : TimedRequester {

    override suspend fun runWithTimeout(request: RequestKey, key: String): Result<Unit> {
        ContextRequests.prepare(context, request.id)
        ContextRequests.send(context = context, key = key)
        // Both a timeout and a failed record result end up as a failed Result rather than being
        // thrown.
        return runCatching {
            withTimeout(30.toDuration(DurationUnit.SECONDS)) {
                dataStore.records().filter { record: Record -> record.key == key }.first().result.getOrThrow()
            }
        }
    }
}
