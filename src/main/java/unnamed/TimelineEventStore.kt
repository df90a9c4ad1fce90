package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock
import net.alvetra.trixnity.client.store.repository.room.TrixnityRoomDatabase

// Every operation runs under the lock of the transaction found in the coroutine context.
internal class TimelineEventStore(database: TrixnityRoomDatabase) : KeyValueRepository<Long, Timestamp> {
    private val dao = database.g0()

    override suspend fun clearTimeline() {
        coroutineScope {
            // Fails fast when the coroutine context carries no WriteTransaction, so a write never
            // runs outside a transaction's lock.
            val transaction = coroutineContext[WriteTransaction] ?: error("write transaction is missing")
            transaction.mutex.withLock {
                dao.clear()
            }
        }
    }

    override suspend fun deleteEvent(roomId: Long) {
        coroutineScope {
            val transaction = coroutineContext[WriteTransaction] ?: error("write transaction is missing")
            transaction.mutex.withLock {
                dao.delete(roomId)
            }
        }
    }

    override suspend fun getEvent(roomId: Long): Timestamp? = coroutineScope {
        // Reads look up the ReadTransaction key, so the caller must supply that element in the
        // context.
        val transaction = coroutineContext[ReadTransaction] ?: error("read transaction is missing")
        transaction.mutex.withLock {
            // Null when no row exists for the key.
            dao.get(roomId)?.timestamp
        }
    }

    override suspend fun updateEvent(roomId: Long, instant: Timestamp) {
        coroutineScope {
            val transaction = coroutineContext[WriteTransaction] ?: error("write transaction is missing")
            transaction.mutex.withLock {
                dao.update(EventEntity(roomId, instant))
            }
        }
    }
}
