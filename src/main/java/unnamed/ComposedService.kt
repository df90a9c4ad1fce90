/*
 * Keeps jobs in a concurrent map keyed by string; clearSessions cancels every job and waits for it
 * before emptying the map.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

/**
 * The app graph's holder of the signed-in Matrix clients, by session id, each with the job that runs
 * its sync. Clearing cancels that work and forgets the sessions.
 */
class ComposedService {
    val clients = ConcurrentHashMap<String, Job>()

    suspend fun clearSessions() {
        // Jobs are cancelled one at a time, each awaited before the next.
        clients.values.forEach { it.cancelAndJoin() }
        clients.clear()
    }
}
