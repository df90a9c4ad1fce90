/*
 * Keeps one Instant per Long key in a database table through a DAO, implementing
 * TransactionalStore. load needs a ReadTransaction in the coroutine context, while clearAll,
 * remove and update need a WriteTransaction, and each fails with IllegalStateException when its
 * transaction is absent.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock
import net.alvetra.trixnity.client.store.repository.room.TrixnityRoomDatabase

// Every operation runs under the lock of the transaction found in the coroutine context.
internal class TimelineEventStore(database: TrixnityRoomDatabase) : TransactionalStore<Long, Instant> {
    private val dao = database.olmForgetFallbackKeyAfter()

    override suspend fun clearAll() {
        coroutineScope {
            // The transaction is looked up before locking, so a missing one fails before the DAO
            // is touched.
            val transaction = coroutineContext[WriteTransaction] ?: error("write transaction is missing")
            transaction.mutex.withLock {
                dao.deleteAll()
            }
        }
    }

    override suspend fun remove(roomId: Long) {
        coroutineScope {
            val transaction = coroutineContext[WriteTransaction] ?: error("write transaction is missing")
            transaction.mutex.withLock {
                dao.deleteById(roomId)
            }
        }
    }

    /**
     * A missing row yields null rather than an error.
     */
    override suspend fun load(roomId: Long): Instant? = coroutineScope {
        val transaction = coroutineContext[ReadTransaction] ?: error("read transaction is missing")
        transaction.mutex.withLock {
            dao.getById(roomId)?.instant
        }
    }

    override suspend fun update(roomId: Long, instant: Instant) {
        coroutineScope {
            val transaction = coroutineContext[WriteTransaction] ?: error("write transaction is missing")
            transaction.mutex.withLock {
                // update writes a whole row holding the key and the new instant through insert.
                dao.insert(OlmForgetFallbackKeyAfter(roomId, instant))
            }
        }
    }
}
