/*
 * Exposes stored timeline events both as a live flow and as one-shot reads, converting every
 * database row with TimelineEvent.from.
 */
package unnamed

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Reads stored timeline events, serializing the one-shot queries through a mutex.
 */
internal class EventListFlow(
    private val timelineEvents: TimelineEventQueries,
    private val configuration: DispatcherProvider,
) : EventSource {
    /**
     * Only the two suspend reads take this lock; asFlow does not, so live emissions can run
     * alongside them.
     */
    private val mutex = Mutex()

    override fun asFlow(): Flow<List<TimelineEvent>> {
        // The query re-runs on each table change, and the mapping runs on the dispatcher from the
        // provider.
        return timelineEvents.selectAll()
            .asFlow()
            .mapToList(configuration.dispatcher())
            .map { events -> events.map { TimelineEvent.from(it) } }
    }

    override suspend fun getFirstEvent(): TimelineEvent? {
        mutex.withLock {
            // Returns null when no row matches; executeAsOneOrNull throws if the query yields more
            // than one row.
            return timelineEvents.selectFirst().executeAsOneOrNull()?.let { TimelineEvent.from(it) }
        }
    }

    override suspend fun getAllEvents(): List<TimelineEvent> {
        mutex.withLock {
            return timelineEvents.selectAll().executeAsList().map { TimelineEvent.from(it) }
        }
    }
}
