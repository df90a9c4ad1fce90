/*
 * Session-bound background task whose start launches coroutines in the caller's coroutine context,
 * so cancelling the caller cancels them too, while close cancels the looping job.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class BackgroundWorker(config: WorkerConfig) : BackgroundTask {
    private val sessionId: String = config.sessionId
    private val events = ChannelFactory.create<InternalEvent>(10)
    private var job: Job? = null
    private var started = AtomicBoolean(false)

    override fun getId(): String = sessionId
    override fun eventFlow() = events
    override suspend fun query(q: String?) {
    }

    override suspend fun start() {
        // Only the first call flips the flag and proceeds; repeated or concurrent calls return
        // without launching again.
        if (!started.compareAndSet(false, true)) return

        val scope = CoroutineScope(coroutineContext)
        scope.launch {
        }

        // Spins on a background dispatcher until the scope is cancelled.
        job = scope.launch(AppDispatchers.background()) {
            while (isActive) {
            }
        }
    }

    /**
     * Does nothing if start has not yet assigned the job.
     */
    override fun close() { job?.cancel() }
}
