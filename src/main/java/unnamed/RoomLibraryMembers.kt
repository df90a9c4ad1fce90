package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection

// Room and SQLite members that the store's files call under other names.

object FlowUtils {
    fun <R> createFilteredFlow(
        database: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, block: (SQLiteConnection) -> R,
    ): kotlinx.coroutines.flow.Flow<R> = androidx.room.coroutines.createFlow(database, inTransaction, tableNames, block)
}

// kotlinx Json's serializer module, read before each encode/decode as the store's repositories do.
fun kotlinx.serialization.json.Json.prepareForJsonSerialization() = serializersModule
