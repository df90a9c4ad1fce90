package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

// Room and SQLite members that the store's files call under other names.

suspend fun <R> performSuspending(
    db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R,
): R = androidx.room.util.performSuspending(db, readOnly, inTransaction, block)

suspend fun <R> withConnection(
    db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R,
): R = androidx.room.util.performSuspending(db, readOnly, inTransaction, block)

object DatabaseCalls {
    suspend fun <R> perform(
        db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R,
    ): R = androidx.room.util.performSuspending(db, isReadOnly, inTransaction, block)
}

fun SQLiteConnection.execSQL(sql: String) = prepare(sql).use { it.step() }.let { }

fun dropFtsSyncTriggers(connection: SQLiteConnection) = androidx.room.util.dropFtsSyncTriggers(connection)

/**
 * androidx.room.EntityInsertAdapter whose two abstract members the store's adapters override under
 * other names too (getSqlQuery for createQuery, bindQuery for bind).
 */
abstract class InsertAdapter<T> : androidx.room.EntityInsertAdapter<T>() {
    protected open fun getSqlQuery(): String = throw UnsupportedOperationException("no insert query")
    protected open fun bindQuery(statement: SQLiteStatement, entity: T): Unit =
        throw UnsupportedOperationException("no binder")
    override fun createQuery(): String = getSqlQuery()
    override fun bind(statement: SQLiteStatement, entity: T) = bindQuery(statement, entity)
}

object FlowUtils {
    fun <R> createFilteredFlow(
        database: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, block: (SQLiteConnection) -> R,
    ): kotlinx.coroutines.flow.Flow<R> = androidx.room.coroutines.createFlow(database, inTransaction, tableNames, block)
}

// kotlinx Json's serializer module, read before each encode/decode as the store's repositories do.
fun kotlinx.serialization.json.Json.prepareForJsonSerialization() = serializersModule
