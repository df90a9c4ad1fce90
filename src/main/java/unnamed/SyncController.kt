/*
 * Waits, on a background dispatcher, for a pushed message to arrive in its conversation while the
 * app is in the background. When the push-sync category is enabled and both the account's client
 * and a sender for the conversation exist, it connects the sender, keeps the client's sync job
 * running and suspends until the message flow holds the request's message id. Concurrent syncs
 * share the job through a counter: the first acquire starts it and the last release stops it.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.first

internal class SyncController(
    private val repository: DialogStateStore,
    private val source: TypingIndicator,
    private val gate: AppForegroundStateService,
    private val queue: DispatcherProvider
) {

    // Number of syncs in progress; the job is started by the first and stopped by the last.
    private var pendingCount = AtomicInteger(0)

    suspend fun runSync(request: SyncRequest) {
        withContext(queue.backgroundDispatcher()) {
            if (!source.isEnabled(MessageCategory.SyncOnPush)) return@withContext
            val client = repository.findClient(request.accountId()).getOrNull() ?: return@withContext
            val sender = client.openSender(request.conversationId()) ?: return@withContext
            sender.use {
                sender.connect()
                if (!gate.foregroundState().value) {
                    val job = client.syncJob()
                    acquire(job)
                    try {
                        // After ten seconds withTimeout throws, yet finally still runs release, so
                        // the counter stays balanced.
                        awaitItemWithTimeout(sender, request.messageId(), 10.seconds)
                    } finally {
                        release(job)
                    }
                }
            }
        }
    }

    private suspend fun acquire(job: SyncJob) {
        if (pendingCount.getAndIncrement() != 0) return
        job.start()
    }

    private suspend fun release(job: SyncJob) {
        if (pendingCount.decrementAndGet() != 0 || gate.foregroundState().value) return
        job.stop()
    }

    private suspend fun awaitItemWithTimeout(
        sender: MessageSender,
        uniqueId: String,
        timeout: Duration
    ) {
        withTimeout(timeout) {
            sender.session().messages().first { items ->
                items.any { it is Item2.WithId && it.uniqueId()?.let { id -> publicStop(id, uniqueId) } == true }
            }
        }
    }
}
