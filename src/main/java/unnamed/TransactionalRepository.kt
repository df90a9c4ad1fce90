/*
 * Stores SessionInfo records through a database DAO, serializing them with a ReadStateStore
 * format, and requires every call to run inside a transaction taken from the coroutine context.
 * Reads look up ReadTransactionElement, while saves and deletes look up WriteTransactionElement.
 * Each call fails with IllegalStateException when its element is absent, and holds that
 * transaction's mutex around the DAO access, so calls sharing one transaction run one at a time.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.nullable
import net.alvetra.trixnity.client.store.repository.room.TrixnityRoomDatabase

class TransactionalRepository(
    database: TrixnityRoomDatabase,
    private val format: ReadStateStore,
) : BaseRequest {

    private val dao = database.m0()

    override suspend fun readAll(): List<SessionInfo> = coroutineScope {
        val tx = coroutineContext[ReadTransactionElement.Key]
        if (tx == null) {
            error("read transaction is missing")
        }

        tx.mutex().withLock {
            dao.readAll().map {
                // format.prepare runs before each decode, once per stored row, not once for the
                // whole list.
                format.prepare()
                format.read(SessionInfo.serializer(), it.value)
            }
        }
    }

    override suspend fun findOne(id: ItemKey): SessionInfo? = coroutineScope {
        val tx = coroutineContext[ReadTransactionElement.Key]
        if (tx == null) {
            error("read transaction is missing")
        }

        tx.mutex().withLock {
            val stored = dao.readOne(id)
            // A missing row returns null without touching the format, and a stored value uses a
            // nullable serializer, so it may also decode to null.
            if (stored == null) null else {
                format.prepare()
                format.read(SessionInfo.serializer().nullable, stored.value)
            }
        }
    }

    override suspend fun saveOne(id: ItemKey, item: SessionInfo) {
        coroutineScope {
            val tx = coroutineContext[WriteTransactionElement.Key]
            if (tx != null) {
                tx.mutex().withLock {
                    val value = item.let {
                        format.prepare()
                        format.write(SessionInfo.serializer(), it)
                    }
                    // Encoding happens first, so a serializer exception is thrown before
                    // dao.saveOne runs.
                    dao.saveOne(StoredItem(id, value))
                }
            } else error("write transaction is missing")
        }
    }

    override suspend fun deleteOne(id: ItemKey) {
        coroutineScope {
            val tx = coroutineContext[WriteTransactionElement.Key]
            if (tx != null) {
                tx.mutex().withLock {
                    dao.deleteOne(id)
                }
            } else error("write transaction is missing")
        }
    }

    override suspend fun deleteAll() {
        coroutineScope {
            val tx = coroutineContext[WriteTransactionElement.Key]
            if (tx != null) {
                tx.mutex().withLock { dao.deleteAll() }
            } else error("write transaction is missing")
        }
    }
}
