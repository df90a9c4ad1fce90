/*
 * Keeps a table of pending refetches, each row pairing a room id and an event id with an enqueue
 * time in milliseconds and a failure count. Public suspend methods get a connection from
 * performSuspending. Reads run read-only without a transaction, and writes run inside one. Each
 * method delegates to a private helper that prepares its SQL, binds ids as text through
 * RoomIdConverter and EventIdConverter, steps, and closes the statement in a finally block. Rows
 * are found or deleted either by room alone or by the room and event pair. Rows come back as
 * PendingTimelineEventRefetch values, with both ids decoded and checked for null.
 */
package net.alvetra.trixnity.client.store.repository.room

import androidx.sqlite.SQLiteConnection
import unnamed.EventId
import unnamed.EventIdConverter
import androidx.room.EntityInsertAdapter
import unnamed.PendingTimelineEventRefetch
import unnamed.PendingTimelineEventRefetchQueries
import unnamed.RoomId
import unnamed.RoomIdConverter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending

class PendingTimelineEventRefetchDao(
    private val database: RoomDatabase,
) : PendingTimelineEventRefetchQueries {

    /**
     * A single adapter is reused for all inserts because its query text is fixed.
     */
    private val insertAdapter = PendingTimelineEventRefetchInsertAdapter()

    /**
     * Returns whether the table contains at least one row.
     */
    override suspend fun hasAny(): Boolean =
        performSuspending(database, isReadOnly = true, inTransaction = false) { conn ->
            hasAnyRows(
                sql = "SELECT EXISTS(SELECT 1 FROM PendingTimelineEventRefetch LIMIT 1)",
                connection = conn,
            )
        }

    /**
     * All pending rows, oldest first.
     */
    override suspend fun getAll(): List<PendingTimelineEventRefetch> =
        performSuspending(database, isReadOnly = true, inTransaction = false) { conn ->
            queryAllRows(
                sql = "SELECT * FROM PendingTimelineEventRefetch ORDER BY enqueuedAtMillis ASC",
                connection = conn,
            )
        }

    /**
     * A row matches only when both ids match; just the first row stepped is returned, and null
     * means no pending refetch for that pair.
     */
    override suspend fun getByRoomAndEvent(roomId: RoomId, eventId: EventId): PendingTimelineEventRefetch? =
        performSuspending(database, isReadOnly = true, inTransaction = false) { conn ->
            queryByRoomAndEvent(
                sql = "SELECT * FROM PendingTimelineEventRefetch WHERE roomId = ? AND eventId = ?",
                roomId = roomId,
                eventId = eventId,
                connection = conn,
            )
        }

    /** Inserts the row, replacing an existing one on conflict. */
    override suspend fun insert(value: PendingTimelineEventRefetch) {
        // The write runs in a transaction so the replace is applied atomically.
        performSuspending(database, isReadOnly = false, inTransaction = true) { conn ->
            insertEvent(value, conn)
        }
    }

    /**
     * This removes every pending row for the room, whatever its event id.
     */
    override suspend fun deleteByRoomId(roomId: RoomId) {
        performSuspending(database, isReadOnly = false, inTransaction = true) { conn ->
            deleteRoomRows(
                sql = "DELETE FROM PendingTimelineEventRefetch WHERE roomId = ?",
                roomId = roomId,
                connection = conn,
            )
        }
    }

    /**
     * This removes only the row for this room and event pair, leaving the room's other events
     * queued.
     */
    override suspend fun deleteByRoomAndEvent(roomId: RoomId, eventId: EventId) {
        performSuspending(database, isReadOnly = false, inTransaction = true) { conn ->
            deleteByRoomAndEventRows(
                sql = "DELETE FROM PendingTimelineEventRefetch WHERE roomId = ? AND eventId = ?",
                roomId = roomId,
                eventId = eventId,
                connection = conn,
            )
        }
    }

    private fun insertEvent(
        entity: PendingTimelineEventRefetch,
        connection: SQLiteConnection,
    ) {
        insertAdapter.insert(connection, entity)
    }

    private fun queryByRoomAndEvent(
        sql: String,
        roomId: RoomId,
        eventId: EventId,
        connection: SQLiteConnection,
    ): PendingTimelineEventRefetch? {
        val statement = connection.prepare(sql)
        return try {
            // When an id encodes to null, NULL is bound; `= NULL` never matches in SQL, so the
            // query then returns null.
            val encodedRoomId = RoomIdConverter.encode(roomId)
            if (encodedRoomId == null) {
                statement.bindNull(1)
            } else {
                statement.bindText(1, encodedRoomId)
            }
            val encodedEventId = EventIdConverter.encode(eventId)
            if (encodedEventId == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, encodedEventId)
            }
            // All four column indexes are resolved by name before stepping; a missing column
            // throws here and the statement is still closed.
            val roomIdIndex = getColumnIndexOrThrow(statement, "roomId")
            val eventIdIndex = getColumnIndexOrThrow(statement, "eventId")
            val enqueuedAtMillisIndex = getColumnIndexOrThrow(statement, "enqueuedAtMillis")
            val failureCountIndex = getColumnIndexOrThrow(statement, "failureCount")
            if (statement.step()) {
                // A NULL or undecodable stored id throws IllegalStateException instead of yielding
                // a row with a missing id.
                val decodedRoomId = RoomIdConverter.decode(
                    if (statement.isNull(roomIdIndex)) null else statement.getText(roomIdIndex)
                ) ?: throw IllegalStateException("Expected NON-NULL 'net.alvetra.trixnity.core.model.RoomId', but it was NULL.")
                val decodedEventId = EventIdConverter.decode(
                    if (statement.isNull(eventIdIndex)) null else statement.getText(eventIdIndex)
                ) ?: throw IllegalStateException("Expected NON-NULL 'net.alvetra.trixnity.core.model.EventId', but it was NULL.")
                // failureCount is stored as a 64-bit integer and narrowed with toInt, the reverse
                // of the toLong in bind; a stored 3 comes back as 3.
                PendingTimelineEventRefetch(
                    roomId = decodedRoomId,
                    eventId = decodedEventId,
                    enqueuedAtMillis = statement.getLong(enqueuedAtMillisIndex),
                    failureCount = statement.getLong(failureCountIndex).toInt(),
                )
            } else {
                null
            }
        } finally {
            statement.close()
        }
    }

    private fun deleteRoomRows(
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
            // One step executes the DELETE; a room with no rows leaves the table unchanged.
            statement.step()
        } finally {
            statement.close()
        }
    }

    private fun deleteByRoomAndEventRows(
        sql: String,
        roomId: RoomId,
        eventId: EventId,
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
            val encodedEventId = EventIdConverter.encode(eventId)
            if (encodedEventId == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, encodedEventId)
            }
            // Both parameters must be bound before this step, otherwise the unbound one compares
            // as NULL and nothing is deleted.
            statement.step()
        } finally {
            statement.close()
        }
    }

    private fun queryAllRows(
        sql: String,
        connection: SQLiteConnection,
    ): List<PendingTimelineEventRefetch> {
        val statement = connection.prepare(sql)
        return try {
            val roomIdIndex = getColumnIndexOrThrow(statement, "roomId")
            val eventIdIndex = getColumnIndexOrThrow(statement, "eventId")
            val enqueuedAtMillisIndex = getColumnIndexOrThrow(statement, "enqueuedAtMillis")
            val failureCountIndex = getColumnIndexOrThrow(statement, "failureCount")
            // An empty table leaves the loop at once and returns an empty list, never null.
            val list = mutableListOf<PendingTimelineEventRefetch>()
            // Each successful step is one row, appended in the query's ascending enqueuedAtMillis
            // order, and the loop ends when step returns false.
            while (statement.step()) {
                val decodedRoomId = RoomIdConverter.decode(
                    if (statement.isNull(roomIdIndex)) null else statement.getText(roomIdIndex)
                ) ?: throw IllegalStateException("Expected NON-NULL 'net.alvetra.trixnity.core.model.RoomId', but it was NULL.")
                // If any row fails to decode, the exception discards the rows collected so far; no
                // partial list is returned.
                val decodedEventId = EventIdConverter.decode(
                    if (statement.isNull(eventIdIndex)) null else statement.getText(eventIdIndex)
                ) ?: throw IllegalStateException("Expected NON-NULL 'net.alvetra.trixnity.core.model.EventId', but it was NULL.")
                list.add(
                    PendingTimelineEventRefetch(
                        roomId = decodedRoomId,
                        eventId = decodedEventId,
                        enqueuedAtMillis = statement.getLong(enqueuedAtMillisIndex),
                        failureCount = statement.getLong(failureCountIndex).toInt(),
                    )
                )
            }
            list
        } finally {
            statement.close()
        }
    }

    private fun hasAnyRows(
        sql: String,
        connection: SQLiteConnection,
    ): Boolean {
        val statement = connection.prepare(sql)
        return try {
            // EXISTS yields a single 0 or 1 in column 0 (result columns are 0-based). For example,
            // with two rows it reads 1 and returns true, and with an empty table it reads 0 and
            // returns false.
            statement.step() && statement.getLong(0).toInt() != 0
        } finally {
            statement.close()
        }
    }

    private class PendingTimelineEventRefetchInsertAdapter : EntityInsertAdapter<PendingTimelineEventRefetch>() {
        /**
         * A conflict on a unique key deletes the existing row first, so re-enqueuing a pair can
         * overwrite its enqueue time and failure count.
         */
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `PendingTimelineEventRefetch` (`roomId`,`eventId`,`enqueuedAtMillis`,`failureCount`) VALUES (?,?,?,?)"

        /**
         * Positions 1 to 4 follow the createQuery column list: roomId, eventId, enqueuedAtMillis,
         * failureCount.
         */
        override fun bind(statement: SQLiteStatement, entity: PendingTimelineEventRefetch) {
            val encodedRoomId = RoomIdConverter.encode(entity.roomId)
            if (encodedRoomId == null) {
                statement.bindNull(1)
            } else {
                statement.bindText(1, encodedRoomId)
            }
            val encodedEventId = EventIdConverter.encode(entity.eventId)
            if (encodedEventId == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, encodedEventId)
            }
            statement.bindLong(3, entity.enqueuedAtMillis)
            // The Int count is widened to a long for binding; the reads narrow it back with toInt.
            statement.bindLong(4, entity.failureCount.toLong())
        }
    }

    companion object {
        /**
         * The element type Nothing means this list can never contain a converter.
         */
        fun getRequiredConverters(): List<Nothing> = emptyList()
    }
}
