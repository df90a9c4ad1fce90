/*
 * Stores each id's set of roles as a JSON array of role ids through a DAO taken from the database.
 * Each operation demands a transaction element in the coroutine context and runs its DAO call
 * under that element's mutex, with reads using the read element and writes the write element.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import net.alvetra.trixnity.client.store.repository.room.TrixnityRoomDatabase

class RoomRoleStore(
    database: TrixnityRoomDatabase,
    private val queryHelper: Json
) : RoleStore {
    private val dao: RoleDao = database.w0()

    override suspend fun deleteById(id: Long) : Unit = coroutineScope {
        // Outside a write transaction this throws IllegalStateException before the DAO is touched.
        checkNotNull(coroutineContext[WriteTransactionElement]) { "write transaction is missing" }.writeWriteRepositoryTransactionMutex.withLock {
            dao.deleteById(id)
        }
    }

    override suspend fun getById(id: Long) : Set<Role>? = coroutineScope {
        checkNotNull(coroutineContext[ReadTransactionElement]) { "read transaction is missing" }.readWriteRepositoryTransactionMutex.withLock {
            // A missing record yields null, while a stored empty list yields an empty set.
            dao.getById(id)
                ?.serializedRoles
                ?.let {
                    // stored as a JSON list of role ids; ids without a matching role are skipped
                    queryHelper.decodeFromString<List<String>>(it)
                        .mapNotNull { roleId -> Role.fromId(roleId) }
                        .toSet()
                }
        }
    }

    override suspend fun saveById(id: Long, serializedRole: Set<Role>) : Unit = coroutineScope {
        checkNotNull(coroutineContext[WriteTransactionElement]) { "write transaction is missing" }.writeWriteRepositoryTransactionMutex.withLock {
            // Only ids are written, e.g. two roles become a two-element JSON array, and upsert
            // replaces any earlier record for the same id.
            RoleRecord(id, queryHelper.encodeToString(serializedRole.map { it.id }))
                .let { dao.upsert(it) }
        }
    }

    override suspend fun clearAll() : Unit = coroutineScope {
        // Removes every stored record, still only inside a write transaction.
        checkNotNull(coroutineContext[WriteTransactionElement]) { "write transaction is missing" }.writeWriteRepositoryTransactionMutex.withLock {
            dao.deleteAll()
        }
    }

}
