/*
 * Drains stored events to the sender in batches of up to 1000 each time the ticker flow emits, and
 * deletes each batch once it is sent. Syncing runs on context, which is IO by default, and results
 * are mapped to Unit. A failed send ends the pass and drops the batch only for one status.
 */
package unnamed

import io.ktor.client.plugins.ClientRequestException
import io.ktor.http.HttpStatusCode
import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class EventSyncer(
    private val eventStore: EventStore,
    private val eventSender: EventSender,
    private val database: SyncDatabase,
    private val context: CoroutineDispatcher = Dispatchers.IO
) {
    private val logger = database.logger

    fun observeEvents(): Flow<Unit> {
        return tickerFlow(Duration.ZERO, database.write())
            .onEach { syncEvents() }
            .flowOn(context)
            .map { }
    }

    private suspend fun syncEvents() {
        // With 2500 stored events, the reads return 1000, 1000 and then 500, and the loop stops
        // because 500 < 1000.
        while (true) {
            val events = eventStore.read(1000)
            logger.debug("Read ${events.size} events")
            if (events.isEmpty()) return

            try {
                eventSender.send(events)
                // A batch is deleted only after a successful send, so a failed send keeps it. A
                // failing delete is handled as a send error.
                eventStore.delete(events.map { it.id })
            } catch (th: Throwable) {
                // Rethrowing cancellation lets the collector stop the pass instead of logging it
                // as an error.
                if (th is CancellationException) throw th
                handleSendError(th, events)
                return
            }
            logger.debug("Sent ${events.size} events")

            if (events.size < 1000) return
        }
    }

    private suspend fun handleSendError(th: Throwable, events: List<StoredEvent>) {
        logger.error("Send event error", th)

        // Only events rejected with this specific status are dropped
        if (th is ClientRequestException && th.response.status == HttpStatusCode.c.d()) {
            logger.debug("Delete invalid events")
            val ids = events.map { it.id }
            eventStore.delete(ids)
            logger.debug("Deleted ${events.size} events")
        }
    }
}
