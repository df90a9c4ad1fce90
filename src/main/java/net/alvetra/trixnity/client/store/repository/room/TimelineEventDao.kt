/*
 * Persists timeline events in the TimelineEvent table of a Room database. Each event holds a room
 * id, an event id, a text value, an optional thread id and a long timestamp. Writes and one-shot
 * reads run through performSuspending, with writes inside a transaction. getLatestRoomEvents and
 * getThreadEvents instead return Flows built by createFlow, which re-run their query whenever the
 * TimelineEvent table changes. On the way in, ids become text through RoomIdConverter and
 * EventIdConverter, and SQL NULL is bound when a converter returns null. On the way out, a null
 * room or event id throws, and every helper closes its statement in a finally block.
 */
package net.alvetra.trixnity.client.store.repository.room

import androidx.room.util.performSuspending
import androidx.room.EntityInsertAdapter
import unnamed.EventId
import unnamed.EventIdConverter
import androidx.room.coroutines.createFlow
import unnamed.Flow
import unnamed.RoomId
import unnamed.RoomIdConverter
import androidx.room.RoomDatabase
import unnamed.SqlUtils
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import unnamed.TimelineEvent
import unnamed.TimelineEventRepository
import androidx.room.util.getColumnIndexOrThrow

class TimelineEventDao(val database: RoomDatabase) : TimelineEventRepository {
    companion object {
        fun getRequiredConverters(): List<Nothing> = emptyList<Nothing>()
    }

    /**
     * One adapter serves both save overloads. It stays non-private because the top-level helpers
     * insertTimelineEvent and insertTimelineEvents read it from outside the class.
     */
    val insertAdapter: EntityInsertAdapter<TimelineEvent> = TimelineEventInsertAdapter()

    /**
     * Upserts a single event. INSERT OR REPLACE overwrites an existing row that conflicts on a
     * unique constraint instead of failing.
     */
    override suspend fun save(event: TimelineEvent) =
        performSuspending(database, isReadOnly = false, inTransaction = true) { _connection_ ->
            insertTimelineEvent(this, event, _connection_)
        }

    /**
     * The whole list is written inside one transaction, so an exception partway through means none
     * of the rows are committed. An empty list writes nothing.
     */
    override suspend fun save(events: List<TimelineEvent>) =
        performSuspending(database, isReadOnly = false, inTransaction = true) { _connection_ ->
            insertTimelineEvents(this, events, _connection_)
        }

    /**
     * This clears every room's events in one statement. Any Flow from getLatestRoomEvents or
     * getThreadEvents then re-emits an empty list.
     */
    override suspend fun deleteAll() =
        performSuspending(database, isReadOnly = false, inTransaction = true) { _connection_ ->
            deleteAllTimelineEvents("DELETE FROM TimelineEvent", _connection_)
        }

    /**
     * This removes every row of the room, both thread events and main timeline events.
     */
    override suspend fun deleteByRoomId(roomId: RoomId) =
        performSuspending(database, isReadOnly = false, inTransaction = true) { _connection_ ->
            deleteRoomTimelineEvents("DELETE FROM TimelineEvent WHERE roomId = ?", roomId, _connection_)
        }

    /**
     * threadId IS NULL keeps only events outside threads. ORDER BY timestamp DESC LIMIT returns
     * the newest first: with limit 20, index 0 is the newest event and index 19 the twentieth
     * newest. SQLite treats a negative LIMIT as no limit. The Flow re-queries after any write to
     * TimelineEvent, including writes for other rooms.
     */
    override fun getLatestRoomEvents(roomId: RoomId, limit: Int): Flow<List<TimelineEvent>> {
        return createFlow(
            db = database,
            inTransaction = false,
            tableNames = arrayOf("TimelineEvent")
        ) { _connection_ ->
            queryRoomTimelineEvents("SELECT * FROM TimelineEvent WHERE roomId = ? AND threadId IS NULL ORDER BY timestamp DESC LIMIT ?", roomId, limit, _connection_)
        }
    }

    /**
     * Both roomId and eventId must match. An event id stored under another room returns null.
     */
    override suspend fun getByEventId(roomId: RoomId, eventId: EventId): TimelineEvent? =
        performSuspending(database, isReadOnly = true, inTransaction = false) { _connection_ ->
            queryTimelineEventByEventId("SELECT * FROM TimelineEvent WHERE roomId = ? AND eventId = ? LIMIT 1", roomId, eventId, _connection_)
        }

    /**
     * Unlike getLatestRoomEvents, this matches only rows whose threadId column equals the given
     * id. Rows come newest first and are capped by limit, and the Flow re-queries on every change
     * to the TimelineEvent table.
     */
    override fun getThreadEvents(roomId: RoomId, threadId: EventId, limit: Int): Flow<List<TimelineEvent>> {
        return createFlow(
            db = database,
            inTransaction = false,
            tableNames = arrayOf("TimelineEvent")
        ) { _connection_ ->
            queryThreadTimelineEvents("SELECT * FROM TimelineEvent WHERE roomId = ? AND threadId = ? ORDER BY timestamp DESC LIMIT ?", roomId, threadId, limit, _connection_)
        }
    }

    /**
     * The SQL is built per call because the number of IN placeholders depends on eventIds.size.
     * The binding loop in queryTimelineEventsByEventIds fills indexes 2 through size + 1: with
     * three ids it binds 2, 3 and 4, after the room id at 1. The count passed here must therefore
     * match the number of ids that loop walks. Ids with no stored row are simply absent from the
     * result, and there is no ORDER BY.
     */
    override suspend fun getByEventIds(roomId: RoomId, eventIds: Collection<EventId>): List<TimelineEvent> {
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("SELECT * FROM TimelineEvent WHERE roomId = ? AND eventId IN (")
        val _inputSize = eventIds.size
        SqlUtils.appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        return performSuspending(database, isReadOnly = true, inTransaction = false) { _connection_ ->
            queryTimelineEventsByEventIds(_sql, roomId, eventIds, _connection_)
        }
    }

    /**
     * Uses the same filter and ordering as getThreadEvents, but LIMIT 1 returns only the newest
     * event of the thread. If the thread has no rows, the result is null.
     */
    override suspend fun getLatestThreadEvent(roomId: RoomId, threadId: EventId): TimelineEvent? =
        performSuspending(database, isReadOnly = true, inTransaction = false) { _connection_ ->
            queryLatestThreadEvent("SELECT * FROM TimelineEvent WHERE roomId = ? AND threadId = ? ORDER BY timestamp DESC LIMIT 1", roomId, threadId, _connection_)
        }

    /**
     * Deletes at most the one row matching both ids. A missing pair is a silent no-op.
     */
    override suspend fun deleteEvent(roomId: RoomId, eventId: EventId) =
        performSuspending(database, isReadOnly = false, inTransaction = true) { _connection_ ->
            deleteTimelineEvent("DELETE FROM TimelineEvent WHERE roomId = ? AND eventId = ?", roomId, eventId, _connection_)
        }

    class TimelineEventInsertAdapter : EntityInsertAdapter<TimelineEvent>() {
        /**
         * The column order sets the bind positions used by bindTimelineEvent: roomId at 1, eventId
         * at 2, value at 3, threadId at 4 and timestamp at 5.
         */
        override fun createQuery(): String = "INSERT OR REPLACE INTO `TimelineEvent` (`roomId`,`eventId`,`value`,`threadId`,`timestamp`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, value: TimelineEvent) {
            bindTimelineEvent(statement, value)
        }
    }
}

/**
 * Binds the room id at 1, using SQL NULL if the converter returns null, and the limit at 2. For
 * each row, the room and event id columns are read as nullable text and passed back through the
 * converters. A null result from either converter aborts the whole query through error, which
 * throws IllegalStateException. The value column is read as non-null text, threadId may stay null,
 * and the timestamp is read as a long.
 */
private fun queryRoomTimelineEvents(sql: String, roomId: RoomId, limit: Int, _connection: SQLiteConnection): List<TimelineEvent> {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
        val _tmpRoomId: String? = RoomIdConverter.toDatabase(roomId)
        if (_tmpRoomId == null) {
            _stmt.bindNull(1)
        } else {
            _stmt.bindText(1, _tmpRoomId)
        }
        // SQLite binds integers as 64-bit, so the Int limit is widened before binding.
        _stmt.bindLong(2, limit.toLong())
        val _columnIndexOfRoomId: Int = getColumnIndexOrThrow(_stmt, "roomId")
        val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "eventId")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfThreadId: Int = getColumnIndexOrThrow(_stmt, "threadId")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: MutableList<TimelineEvent> = mutableListOf<TimelineEvent>()
        while (_stmt.step()) {
            val _item: TimelineEvent
            val _tmp: String?
            if (_stmt.isNull(_columnIndexOfRoomId)) {
                _tmp = null
            } else {
                _tmp = _stmt.getText(_columnIndexOfRoomId)
            }
            val _tmpRoomId_1: RoomId? = RoomIdConverter.fromDatabase(_tmp)
            // Throwing here discards the rows already collected. The finally block still closes
            // the statement.
            if (_tmpRoomId_1 == null) {
                error("Expected NON-NULL 'net.alvetra.trixnity.core.model.RoomId', but it was NULL.")
            }
            val _tmp_1: String?
            if (_stmt.isNull(_columnIndexOfEventId)) {
                _tmp_1 = null
            } else {
                _tmp_1 = _stmt.getText(_columnIndexOfEventId)
            }
            val _tmpEventId: EventId? = EventIdConverter.fromDatabase(_tmp_1)
            if (_tmpEventId == null) {
                error("Expected NON-NULL 'net.alvetra.trixnity.core.model.EventId', but it was NULL.")
            }
            val _tmpValue: String = _stmt.getText(_columnIndexOfValue)
            val _tmp_2: String?
            if (_stmt.isNull(_columnIndexOfThreadId)) {
                _tmp_2 = null
            } else {
                _tmp_2 = _stmt.getText(_columnIndexOfThreadId)
            }
            // No null check here, because a null thread id marks an event outside any thread.
            val _tmpThreadId: EventId? = EventIdConverter.fromDatabase(_tmp_2)
            val _tmpTimestamp: Long = _stmt.getLong(_columnIndexOfTimestamp)
            _item = TimelineEvent(_tmpRoomId_1, _tmpEventId, _tmpValue, _tmpThreadId, _tmpTimestamp)
            _result.add(_item)
        }
        return _result
    } finally {
        _stmt.close()
    }
}

private fun insertTimelineEvent(dao: TimelineEventDao, event: TimelineEvent, _connection: SQLiteConnection) {
    dao.insertAdapter.insert(_connection, event)
}

private fun deleteAllTimelineEvents(sql: String, _connection: SQLiteConnection) {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
        _stmt.step()
    } finally {
        _stmt.close()
    }
}

/**
 * Room id goes to 1 and event id to 2, matching the placeholder order in the DELETE.
 */
private fun deleteTimelineEvent(sql: String, roomId: RoomId, eventId: EventId, _connection: SQLiteConnection) {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
        val _tmpRoomId: String? = RoomIdConverter.toDatabase(roomId)
        if (_tmpRoomId == null) {
            _stmt.bindNull(1)
        } else {
            _stmt.bindText(1, _tmpRoomId)
        }
        val _tmpEventId: String? = EventIdConverter.toDatabase(eventId)
        if (_tmpEventId == null) {
            _stmt.bindNull(2)
        } else {
            _stmt.bindText(2, _tmpEventId)
        }
        _stmt.step()
    } finally {
        _stmt.close()
    }
}

/**
 * One step removes all of the room's rows. The count is not returned.
 */
private fun deleteRoomTimelineEvents(sql: String, roomId: RoomId, _connection: SQLiteConnection) {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
        val _tmpRoomId: String? = RoomIdConverter.toDatabase(roomId)
        if (_tmpRoomId == null) {
            _stmt.bindNull(1)
        } else {
            _stmt.bindText(1, _tmpRoomId)
        }
        _stmt.step()
    } finally {
        _stmt.close()
    }
}

/**
 * Binding follows the SQL text: room id at 1, thread id at 2 and limit at 3. The row mapping is
 * the same as in queryRoomTimelineEvents, including the IllegalStateException when a room or event
 * id converts to null.
 */
private fun queryThreadTimelineEvents(
    sql: String,
    roomId: RoomId,
    threadId: EventId?,
    limit: Int,
    _connection: SQLiteConnection
): List<TimelineEvent> {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
        val _tmpRoomId: String? = RoomIdConverter.toDatabase(roomId)
        if (_tmpRoomId == null) {
            _stmt.bindNull(1)
        } else {
            _stmt.bindText(1, _tmpRoomId)
        }
        // A null converter result is bound as SQL NULL.
        val _tmpThreadId: String? = EventIdConverter.toDatabase(threadId)
        if (_tmpThreadId == null) {
            _stmt.bindNull(2)
        } else {
            _stmt.bindText(2, _tmpThreadId)
        }
        _stmt.bindLong(3, limit.toLong())
        val _columnIndexOfRoomId: Int = getColumnIndexOrThrow(_stmt, "roomId")
        val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "eventId")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfThreadId: Int = getColumnIndexOrThrow(_stmt, "threadId")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: MutableList<TimelineEvent> = mutableListOf<TimelineEvent>()
        while (_stmt.step()) {
            val _item: TimelineEvent
            val _tmp: String?
            if (_stmt.isNull(_columnIndexOfRoomId)) {
                _tmp = null
            } else {
                _tmp = _stmt.getText(_columnIndexOfRoomId)
            }
            val _tmpRoomId_1: RoomId? = RoomIdConverter.fromDatabase(_tmp)
            if (_tmpRoomId_1 == null) {
                error("Expected NON-NULL 'net.alvetra.trixnity.core.model.RoomId', but it was NULL.")
            }
            val _tmp_1: String?
            if (_stmt.isNull(_columnIndexOfEventId)) {
                _tmp_1 = null
            } else {
                _tmp_1 = _stmt.getText(_columnIndexOfEventId)
            }
            val _tmpEventId: EventId? = EventIdConverter.fromDatabase(_tmp_1)
            if (_tmpEventId == null) {
                error("Expected NON-NULL 'net.alvetra.trixnity.core.model.EventId', but it was NULL.")
            }
            val _tmpValue: String = _stmt.getText(_columnIndexOfValue)
            val _tmp_2: String?
            if (_stmt.isNull(_columnIndexOfThreadId)) {
                _tmp_2 = null
            } else {
                _tmp_2 = _stmt.getText(_columnIndexOfThreadId)
            }
            val _tmpThreadId_1: EventId? = EventIdConverter.fromDatabase(_tmp_2)
            val _tmpTimestamp: Long = _stmt.getLong(_columnIndexOfTimestamp)
            _item = TimelineEvent(_tmpRoomId_1, _tmpEventId, _tmpValue, _tmpThreadId_1, _tmpTimestamp)
            _result.add(_item)
        }
        return _result
    } finally {
        _stmt.close()
    }
}

/**
 * The adapter inserts each list element with the same INSERT OR REPLACE statement. All of them run
 * on the connection of the caller's transaction.
 */
private fun insertTimelineEvents(dao: TimelineEventDao, events: List<TimelineEvent>, _connection: SQLiteConnection) {
    dao.insertAdapter.insert(_connection, events)
}

private fun queryTimelineEventsByEventIds(sql: String, roomId: RoomId, eventIds: Collection<EventId>, _connection: SQLiteConnection): List<TimelineEvent> {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
        // _argIndex tracks the next free placeholder, because the number of parameters after the
        // room id varies with the collection size.
        var _argIndex: Int = 1
        val _tmpRoomId: String? = RoomIdConverter.toDatabase(roomId)
        if (_tmpRoomId == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindText(_argIndex, _tmpRoomId)
        }
        _argIndex = 2
        // Ids are bound in the collection's iteration order, one placeholder each. An id whose
        // converter returns null is bound as NULL and matches no row.
        for (_tmpEventIds: EventId in eventIds) {
            val _tmp: String? = EventIdConverter.toDatabase(_tmpEventIds)
            if (_tmp == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, _tmp)
            }
            _argIndex++
        }
        // Column lookup waits until every parameter is bound. From here on, rows are mapped
        // exactly as in the other list queries.
        val _columnIndexOfRoomId: Int = getColumnIndexOrThrow(_stmt, "roomId")
        val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "eventId")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfThreadId: Int = getColumnIndexOrThrow(_stmt, "threadId")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: MutableList<TimelineEvent> = mutableListOf<TimelineEvent>()
        while (_stmt.step()) {
            val _item: TimelineEvent
            val _tmp_1: String?
            if (_stmt.isNull(_columnIndexOfRoomId)) {
                _tmp_1 = null
            } else {
                _tmp_1 = _stmt.getText(_columnIndexOfRoomId)
            }
            val _tmpRoomId_1: RoomId? = RoomIdConverter.fromDatabase(_tmp_1)
            if (_tmpRoomId_1 == null) {
                error("Expected NON-NULL 'net.alvetra.trixnity.core.model.RoomId', but it was NULL.")
            }
            val _tmp_2: String?
            if (_stmt.isNull(_columnIndexOfEventId)) {
                _tmp_2 = null
            } else {
                _tmp_2 = _stmt.getText(_columnIndexOfEventId)
            }
            val _tmpEventId: EventId? = EventIdConverter.fromDatabase(_tmp_2)
            if (_tmpEventId == null) {
                error("Expected NON-NULL 'net.alvetra.trixnity.core.model.EventId', but it was NULL.")
            }
            val _tmpValue: String = _stmt.getText(_columnIndexOfValue)
            val _tmp_3: String?
            if (_stmt.isNull(_columnIndexOfThreadId)) {
                _tmp_3 = null
            } else {
                _tmp_3 = _stmt.getText(_columnIndexOfThreadId)
            }
            val _tmpThreadId: EventId? = EventIdConverter.fromDatabase(_tmp_3)
            val _tmpTimestamp: Long = _stmt.getLong(_columnIndexOfTimestamp)
            _item = TimelineEvent(_tmpRoomId_1, _tmpEventId, _tmpValue, _tmpThreadId, _tmpTimestamp)
            _result.add(_item)
        }
        return _result
    } finally {
        _stmt.close()
    }
}

/**
 * Binds room id at 1 and thread id at 2, then steps at most once. The first row, the newest under
 * ORDER BY timestamp DESC, becomes the result, and no row gives null.
 */
private fun queryLatestThreadEvent(sql: String, roomId: RoomId, threadId: EventId?, _connection: SQLiteConnection): TimelineEvent? {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
        val _tmpRoomId: String? = RoomIdConverter.toDatabase(roomId)
        if (_tmpRoomId == null) {
            _stmt.bindNull(1)
        } else {
            _stmt.bindText(1, _tmpRoomId)
        }
        val _tmpThreadId: String? = EventIdConverter.toDatabase(threadId)
        if (_tmpThreadId == null) {
            _stmt.bindNull(2)
        } else {
            _stmt.bindText(2, _tmpThreadId)
        }
        val _columnIndexOfRoomId: Int = getColumnIndexOrThrow(_stmt, "roomId")
        val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "eventId")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfThreadId: Int = getColumnIndexOrThrow(_stmt, "threadId")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: TimelineEvent?
        if (_stmt.step()) {
            val _tmp: String?
            if (_stmt.isNull(_columnIndexOfRoomId)) {
                _tmp = null
            } else {
                _tmp = _stmt.getText(_columnIndexOfRoomId)
            }
            val _tmpRoomId_1: RoomId? = RoomIdConverter.fromDatabase(_tmp)
            if (_tmpRoomId_1 == null) {
                error("Expected NON-NULL 'net.alvetra.trixnity.core.model.RoomId', but it was NULL.")
            }
            val _tmp_1: String?
            if (_stmt.isNull(_columnIndexOfEventId)) {
                _tmp_1 = null
            } else {
                _tmp_1 = _stmt.getText(_columnIndexOfEventId)
            }
            val _tmpEventId: EventId? = EventIdConverter.fromDatabase(_tmp_1)
            if (_tmpEventId == null) {
                error("Expected NON-NULL 'net.alvetra.trixnity.core.model.EventId', but it was NULL.")
            }
            val _tmpValue: String = _stmt.getText(_columnIndexOfValue)
            val _tmp_2: String?
            if (_stmt.isNull(_columnIndexOfThreadId)) {
                _tmp_2 = null
            } else {
                _tmp_2 = _stmt.getText(_columnIndexOfThreadId)
            }
            val _tmpThreadId_1: EventId? = EventIdConverter.fromDatabase(_tmp_2)
            val _tmpTimestamp: Long = _stmt.getLong(_columnIndexOfTimestamp)
            _result = TimelineEvent(_tmpRoomId_1, _tmpEventId, _tmpValue, _tmpThreadId_1, _tmpTimestamp)
        } else {
            _result = null
        }
        return _result
    } finally {
        _stmt.close()
    }
}

/**
 * Binds room id at 1 and event id at 2. At most one row is read, and it is mapped like every other
 * row, so a stored row whose ids convert to null still throws rather than returning null.
 */
private fun queryTimelineEventByEventId(sql: String, roomId: RoomId, eventId: EventId, _connection: SQLiteConnection): TimelineEvent? {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
        val _tmpRoomId: String? = RoomIdConverter.toDatabase(roomId)
        if (_tmpRoomId == null) {
            _stmt.bindNull(1)
        } else {
            _stmt.bindText(1, _tmpRoomId)
        }
        val _tmpEventId: String? = EventIdConverter.toDatabase(eventId)
        if (_tmpEventId == null) {
            _stmt.bindNull(2)
        } else {
            _stmt.bindText(2, _tmpEventId)
        }
        val _columnIndexOfRoomId: Int = getColumnIndexOrThrow(_stmt, "roomId")
        val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "eventId")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfThreadId: Int = getColumnIndexOrThrow(_stmt, "threadId")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: TimelineEvent?
        if (_stmt.step()) {
            val _tmp: String?
            if (_stmt.isNull(_columnIndexOfRoomId)) {
                _tmp = null
            } else {
                _tmp = _stmt.getText(_columnIndexOfRoomId)
            }
            val _tmpRoomId_1: RoomId? = RoomIdConverter.fromDatabase(_tmp)
            if (_tmpRoomId_1 == null) {
                error("Expected NON-NULL 'net.alvetra.trixnity.core.model.RoomId', but it was NULL.")
            }
            val _tmp_1: String?
            if (_stmt.isNull(_columnIndexOfEventId)) {
                _tmp_1 = null
            } else {
                _tmp_1 = _stmt.getText(_columnIndexOfEventId)
            }
            val _tmpEventId_1: EventId? = EventIdConverter.fromDatabase(_tmp_1)
            if (_tmpEventId_1 == null) {
                error("Expected NON-NULL 'net.alvetra.trixnity.core.model.EventId', but it was NULL.")
            }
            val _tmpValue: String = _stmt.getText(_columnIndexOfValue)
            val _tmp_2: String?
            if (_stmt.isNull(_columnIndexOfThreadId)) {
                _tmp_2 = null
            } else {
                _tmp_2 = _stmt.getText(_columnIndexOfThreadId)
            }
            val _tmpThreadId: EventId? = EventIdConverter.fromDatabase(_tmp_2)
            val _tmpTimestamp: Long = _stmt.getLong(_columnIndexOfTimestamp)
            _result = TimelineEvent(_tmpRoomId_1, _tmpEventId_1, _tmpValue, _tmpThreadId, _tmpTimestamp)
        } else {
            _result = null
        }
        return _result
    } finally {
        _stmt.close()
    }
}

/**
 * The value is bound directly as text at 3 and the timestamp as a long at 5. A null thread id
 * becomes SQL NULL at 4, and that is exactly the condition getLatestRoomEvents filters on with
 * threadId IS NULL.
 */
private fun bindTimelineEvent(statement: SQLiteStatement, entity: TimelineEvent) {
    val _tmpRoomId: String? = RoomIdConverter.toDatabase(entity.roomId)
    if (_tmpRoomId == null) {
        statement.bindNull(1)
    } else {
        statement.bindText(1, _tmpRoomId)
    }
    val _tmpEventId: String? = EventIdConverter.toDatabase(entity.eventId)
    if (_tmpEventId == null) {
        statement.bindNull(2)
    } else {
        statement.bindText(2, _tmpEventId)
    }
    statement.bindText(3, entity.value)
    val _tmpThreadId: String? = EventIdConverter.toDatabase(entity.threadId)
    if (_tmpThreadId == null) {
        statement.bindNull(4)
    } else {
        statement.bindText(4, _tmpThreadId)
    }
    statement.bindLong(5, entity.timestamp)
}
