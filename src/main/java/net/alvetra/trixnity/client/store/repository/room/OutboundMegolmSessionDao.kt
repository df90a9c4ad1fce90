/*
 * Stores and reads one OutboundMegolmSession per room id in a Room database table. Each public
 * suspend method hands a connection from performSuspending to a private helper. Writes run inside
 * a transaction, and the lookup runs read-only without one. Each helper prepares its SQL, binds
 * the room id as text produced by RoomIdConverter, steps the statement and closes it in a finally
 * block. That close happens even when binding or decoding throws. Inserts go through one insert
 * adapter that the DAO instance keeps for its whole life.
 */
package net.alvetra.trixnity.client.store.repository.room

import androidx.sqlite.SQLiteConnection
import androidx.room.EntityInsertAdapter
import unnamed.OutboundMegolmSession
import unnamed.OutboundMegolmSessionQueries
import unnamed.RoomId
import unnamed.RoomIdConverter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending

class OutboundMegolmSessionDao(
    private val database: RoomDatabase,
) : OutboundMegolmSessionQueries {

    /**
     * The adapter's query text never changes, so one instance serves every call to insert.
     */
    private val insertAdapter = OutboundMegolmSessionInsertAdapter()

    override suspend fun insert(value: OutboundMegolmSession) {
        // With inTransaction = true the insert either fully lands or is rolled back, and no reader
        // sees a half-written row.
        performSuspending(database, isReadOnly = false, inTransaction = true) { conn ->
            insertSession(value, conn)
        }
    }

    /**
     * LIMIT 1 together with a single step means only the first matching row is turned into a
     * session; no match yields null.
     */
    override suspend fun getByRoomId(roomId: RoomId): OutboundMegolmSession? =
        performSuspending(database, isReadOnly = true, inTransaction = false) { conn ->
            querySessionByRoomId(
                sql = "SELECT * FROM OutboundMegolmSession WHERE roomId = ? LIMIT 1",
                roomId = roomId,
                connection = conn,
            )
        }

    override suspend fun deleteAll() {
        performSuspending(database, isReadOnly = false, inTransaction = true) { conn ->
            deleteAllSessions(
                sql = "DELETE FROM OutboundMegolmSession",
                connection = conn,
            )
        }
    }

    override suspend fun deleteByRoomId(roomId: RoomId) {
        performSuspending(database, isReadOnly = false, inTransaction = true) { conn ->
            deleteSessionByRoomId(
                sql = "DELETE FROM OutboundMegolmSession WHERE roomId = ?",
                roomId = roomId,
                connection = conn,
            )
        }
    }

    private fun insertSession(
        entity: OutboundMegolmSession,
        connection: SQLiteConnection,
    ) {
        insertAdapter.insert(connection, entity)
    }

    private fun querySessionByRoomId(
        sql: String,
        roomId: RoomId,
        connection: SQLiteConnection,
    ): OutboundMegolmSession? {
        val statement = connection.prepare(sql)
        return try {
            // If the converter returns null, NULL is bound instead; in SQL `roomId = NULL` is
            // never true, so the lookup then finds nothing.
            val encodedRoomId = RoomIdConverter.encode(roomId)
            if (encodedRoomId == null) {
                statement.bindNull(1)
            } else {
                statement.bindText(1, encodedRoomId)
            }
            // Columns are resolved by name before stepping, so the result does not depend on the
            // column order of SELECT *; a missing column throws here.
            val roomIdColumn = getColumnIndexOrThrow(statement, "roomId")
            val valueColumn = getColumnIndexOrThrow(statement, "value")
            if (statement.step()) {
                // A NULL or undecodable stored room id throws rather than producing a session, and
                // the finally block still closes the statement.
                val decodedRoomId = RoomIdConverter.decode(
                    if (statement.isNull(roomIdColumn)) null else statement.getText(roomIdColumn)
                ) ?: throw IllegalStateException("Expected NON-NULL 'net.alvetra.trixnity.core.model.RoomId', but it was NULL.")
                OutboundMegolmSession(
                    roomId = decodedRoomId,
                    value = statement.getText(valueColumn),
                )
            } else {
                null
            }
        } finally {
            statement.close()
        }
    }

    private fun deleteAllSessions(
        sql: String,
        connection: SQLiteConnection,
    ) {
        val statement = connection.prepare(sql)
        try {
            // One step executes the DELETE; it produces no result rows, so the return value is
            // ignored.
            statement.step()
        } finally {
            statement.close()
        }
    }

    private fun deleteSessionByRoomId(
        sql: String,
        roomId: RoomId,
        connection: SQLiteConnection,
    ) {
        val statement = connection.prepare(sql)
        try {
            val encodedRoomId = RoomIdConverter.encode(roomId)
            if (encodedRoomId == null) {
                statement.bindNull(1)
            } else {
                statement.bindText(1, encodedRoomId)
            }
            statement.step()
        } finally {
            statement.close()
        }
    }

    private class OutboundMegolmSessionInsertAdapter : EntityInsertAdapter<OutboundMegolmSession>() {
        /**
         * INSERT OR REPLACE removes any existing row that conflicts on a unique key before
         * writing, so inserting again for the same key acts as an update.
         */
        override fun createQuery(): String = "INSERT OR REPLACE INTO `OutboundMegolmSession` (`roomId`,`value`) VALUES (?,?)"

        /**
         * Bind positions are 1-based and follow the column list in createQuery: 1 is roomId, 2 is
         * value.
         */
        override fun bind(statement: SQLiteStatement, entity: OutboundMegolmSession) {
            val encodedRoomId = RoomIdConverter.encode(entity.roomId)
            if (encodedRoomId == null) {
                statement.bindNull(1)
            } else {
                statement.bindText(1, encodedRoomId)
            }
            statement.bindText(2, entity.value)
        }
    }

    companion object {
        fun getRequiredConverters(): List<Nothing> = emptyList()
    }
}
