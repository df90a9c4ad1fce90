package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

/**
 * The app graph's holder of the signed-in Matrix clients, by session id, each with the job that runs
 * its sync. Stopping cancels that work; clearing also forgets the sessions.
 */
class ComposedService {
    val clients = ConcurrentHashMap<String, Job>()

    fun stopClients() {
        clients.values.forEach(Job::cancel)
    }

    suspend fun clearSessions() {
        clients.values.forEach { it.cancelAndJoin() }
        clients.clear()
    }
}
