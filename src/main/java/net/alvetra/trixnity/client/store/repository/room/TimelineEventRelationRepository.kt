/*
 * Stores and queries relations between timeline events in the TimelineEventRelation table,
 * matching rows by room id, related event id, relation type and event id. Writes run through
 * performSuspending on a write connection inside a transaction, either as hand-written DELETE
 * statements or through the shared TimelineEventRelationInsertAdapter. The two reads run read-only
 * outside a transaction. Each method prepares its statement inside use, so the statement is closed
 * when the block ends or throws. It then binds its arguments by position from 1 and steps the
 * statement. Reads turn each text column back into a typed value with the fromDatabase counterpart
 * of the converter that writes use.
 */
package net.alvetra.trixnity.client.store.repository.room

import kotlin.reflect.KClass
import unnamed.EventId
import unnamed.EventIdConverter
import unnamed.RelationType
import unnamed.RelationTypeConverter
import unnamed.RoomId
import unnamed.RoomIdConverter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import unnamed.TimelineEventRelation
import unnamed.TimelineEventRelationStore
import androidx.room.util.performSuspending

class TimelineEventRelationRepository(private val database: RoomDatabase) : TimelineEventRelationStore {
    /**
     * Shared by insertRelations and insertRelation, so single and batch writes use the same upsert
     * text and the same binding order.
     */
    private val insertionAdapter = TimelineEventRelationInsertAdapter()
    /**
     * Empties the table; with no WHERE clause every relation in every room is removed.
     */
    override suspend fun deleteAll() {
        // not read-only, inside a transaction
        performSuspending(database, false, true) { connection ->
            val _sql = "DELETE FROM TimelineEventRelation"
            // step runs the DELETE to completion; its returned flag is ignored and the block
            // yields Unit, so callers learn nothing about how many rows went.
            return@performSuspending connection.prepare(_sql).use { _stmt ->
                _stmt.step()
                Unit
            }
        }
    }

    /**
     * Removes every relation stored for one room, across all event ids and relation types.
     */
    override suspend fun deleteByRoomId(roomId: RoomId) {
        performSuspending(database, false, true) { connection ->
            val _sql: String = """
                DELETE FROM TimelineEventRelation
                        WHERE roomId = ?
                        
            """.trimIndent()
            return@performSuspending connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                val _tmpArg: String? = RoomIdConverter.toDatabase(roomId)
                // If the converter returns null, NULL is bound; in SQL, roomId = NULL is never
                // true, so no row would be deleted.
                if (_tmpArg == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, _tmpArg)
                }
                _stmt.step()
                Unit
            }
        }
    }

    override suspend fun insertRelations(relations: List<TimelineEventRelation>) {
        // The whole list goes to the adapter within this one transaction, rather than one
        // transaction per relation.
        performSuspending(database, false, true) { connection ->
            insertionAdapter.insert(connection, relations)
        }
    }

    /**
     * Returns every relation of the given type in the room that points at relatedEventId, in the
     * order the database yields rows, or an empty list when none match. For example, if two events
     * relate to event X with the same type in that room, the list has two items, one per relating
     * eventId.
     */
    override suspend fun getRelations(
        relatedEventId: EventId,
        roomId: RoomId,
        relationType: RelationType
    ): List<TimelineEventRelation> {
        // read-only, outside a transaction
        return performSuspending(database, true, false) { connection ->
            val _sql: String = """
                SELECT * FROM TimelineEventRelation
                        WHERE relatedEventId = ?
                        AND roomId = ?
                        AND relationType = ?
                        
            """.trimIndent()
            return@performSuspending connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                // Binds follow the placeholder order of the WHERE clause: relatedEventId, then
                // roomId, then relationType. Reordering the clause requires reordering these
                // binds.
                val _tmpArg: String? = EventIdConverter.toDatabase(relatedEventId)
                if (_tmpArg == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, _tmpArg)
                }
                _argIndex = 2
                val _tmpArg_1: String? = RoomIdConverter.toDatabase(roomId)
                if (_tmpArg_1 == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, _tmpArg_1)
                }
                _argIndex = 3
                val _tmpArg_2: String? = RelationTypeConverter.toDatabase(relationType)
                if (_tmpArg_2 == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, _tmpArg_2)
                }
                // Column positions are looked up by name once, before stepping, because the query
                // selects with * and fixes no order. getColumnIndexOrThrow throws if a column is
                // absent from the result.
                val _columnIndexOfRoomId: Int = getColumnIndexOrThrow(_stmt, "roomId")
                val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "eventId")
                val _columnIndexOfRelationType: Int = getColumnIndexOrThrow(_stmt, "relationType")
                val _columnIndexOfRelatedEventId: Int = getColumnIndexOrThrow(_stmt, "relatedEventId")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                val _result: MutableList<TimelineEventRelation> = mutableListOf()
                // Each step moves to the next matching row and returns false after the last one,
                // which ends the loop.
                while (_stmt.step()) {
                    val _item: TimelineEventRelation
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfRoomId)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfRoomId)
                    }
                    val _tmpRoomId: RoomId?
                    val _tmp_1: String? = _tmp
                    _tmpRoomId = RoomIdConverter.fromDatabase(_tmp_1)
                    // A stored NULL, or text the converter maps to null, aborts the whole read
                    // with an IllegalStateException from error instead of skipping the row. The
                    // same check guards eventId, relationType and relatedEventId below.
                    if (_tmpRoomId == null) {
                        error("Expected NON-NULL 'net.alvetra.trixnity.core.model.RoomId', but it was NULL.")
                    }
                    val _tmp_2: String?
                    if (_stmt.isNull(_columnIndexOfEventId)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getText(_columnIndexOfEventId)
                    }
                    val _tmpEventId: EventId?
                    val _tmp_3: String? = _tmp_2
                    _tmpEventId = EventIdConverter.fromDatabase(_tmp_3)
                    if (_tmpEventId == null) {
                        error("Expected NON-NULL 'net.alvetra.trixnity.core.model.EventId', but it was NULL.")
                    }
                    val _tmp_4: String?
                    if (_stmt.isNull(_columnIndexOfRelationType)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getText(_columnIndexOfRelationType)
                    }
                    val _tmpRelationType: RelationType?
                    val _tmp_5: String? = _tmp_4
                    _tmpRelationType = RelationTypeConverter.fromDatabase(_tmp_5)
                    if (_tmpRelationType == null) {
                        error("Expected NON-NULL 'net.alvetra.trixnity.core.model.events.m.RelationType', but it was NULL.")
                    }
                    val _tmp_6: String?
                    if (_stmt.isNull(_columnIndexOfRelatedEventId)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getText(_columnIndexOfRelatedEventId)
                    }
                    val _tmpRelatedEventId: EventId?
                    val _tmp_7: String? = _tmp_6
                    _tmpRelatedEventId = EventIdConverter.fromDatabase(_tmp_7)
                    if (_tmpRelatedEventId == null) {
                        error("Expected NON-NULL 'net.alvetra.trixnity.core.model.EventId', but it was NULL.")
                    }
                    val _tmpTimestamp: Long
                    // timestamp is read as a Long with no null check, unlike the text columns
                    // above.
                    _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                    _item = TimelineEventRelation(_tmpRoomId,_tmpEventId,_tmpRelationType,_tmpRelatedEventId,_tmpTimestamp)
                    _result.add(_item)
                }
                // The list is returned after the loop and is never null, only possibly empty.
                _result
            }
        }
    }

    /**
     * Looks up the single relation identified by all four keys and returns null when no row
     * matches.
     */
    override suspend fun getRelation(
        relatedEventId: EventId,
        roomId: RoomId,
        relationType: RelationType,
        eventId: EventId
    ): TimelineEventRelation? {
        return performSuspending(database, true, false) { connection ->
            val _sql: String = """
                SELECT * FROM TimelineEventRelation
                        WHERE relatedEventId = ?
                        AND roomId = ?
                        AND relationType = ?
                        AND eventId = ?
                        
            """.trimIndent()
            return@performSuspending connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                val _tmpArg: String? = EventIdConverter.toDatabase(relatedEventId)
                if (_tmpArg == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, _tmpArg)
                }
                _argIndex = 2
                val _tmpArg_1: String? = RoomIdConverter.toDatabase(roomId)
                if (_tmpArg_1 == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, _tmpArg_1)
                }
                _argIndex = 3
                val _tmpArg_2: String? = RelationTypeConverter.toDatabase(relationType)
                if (_tmpArg_2 == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, _tmpArg_2)
                }
                _argIndex = 4
                val _tmpArg_3: String? = EventIdConverter.toDatabase(eventId)
                if (_tmpArg_3 == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, _tmpArg_3)
                }
                val _columnIndexOfRoomId: Int = getColumnIndexOrThrow(_stmt, "roomId")
                val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "eventId")
                val _columnIndexOfRelationType: Int = getColumnIndexOrThrow(_stmt, "relationType")
                val _columnIndexOfRelatedEventId: Int = getColumnIndexOrThrow(_stmt, "relatedEventId")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                val _result: TimelineEventRelation?
                if (_stmt.step()) {
                    val _tmpRoomId: RoomId?
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfRoomId)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfRoomId)
                    }
                    // The raw text goes straight to fromDatabase here, but the conversion and the
                    // null check match getRelations.
                    _tmpRoomId = RoomIdConverter.fromDatabase(_tmp)
                    if (_tmpRoomId == null) {
                        error("Expected NON-NULL 'net.alvetra.trixnity.core.model.RoomId', but it was NULL.")
                    }
                    val _tmpEventId: EventId?
                    val _tmp_1: String?
                    if (_stmt.isNull(_columnIndexOfEventId)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(_columnIndexOfEventId)
                    }
                    _tmpEventId = EventIdConverter.fromDatabase(_tmp_1)
                    if (_tmpEventId == null) {
                        error("Expected NON-NULL 'net.alvetra.trixnity.core.model.EventId', but it was NULL.")
                    }
                    val _tmpRelationType: RelationType?
                    val _tmp_2: String?
                    if (_stmt.isNull(_columnIndexOfRelationType)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getText(_columnIndexOfRelationType)
                    }
                    _tmpRelationType = RelationTypeConverter.fromDatabase(_tmp_2)
                    if (_tmpRelationType == null) {
                        error("Expected NON-NULL 'net.alvetra.trixnity.core.model.events.m.RelationType', but it was NULL.")
                    }
                    val _tmpRelatedEventId: EventId?
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfRelatedEventId)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfRelatedEventId)
                    }
                    _tmpRelatedEventId = EventIdConverter.fromDatabase(_tmp_3)
                    if (_tmpRelatedEventId == null) {
                        error("Expected NON-NULL 'net.alvetra.trixnity.core.model.EventId', but it was NULL.")
                    }
                    val _tmpTimestamp: Long
                    _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                    _result = TimelineEventRelation(_tmpRoomId,_tmpEventId,_tmpRelationType,_tmpRelatedEventId,_tmpTimestamp)
                } else {
                    _result = null
                }
                _result
            }
        }
    }

    /**
     * Upserts one relation through the shared adapter, in its own write transaction.
     */
    override suspend fun insertRelation(relation: TimelineEventRelation) {
        performSuspending(database, false, true) { connection ->
            insertionAdapter.insert(connection, relation)
        }
    }

    /**
     * Deletes the relation matching all four keys. When nothing matches, the statement still
     * completes and no error is raised.
     */
    override suspend fun deleteRelation(
        relatedEventId: EventId,
        roomId: RoomId,
        relationType: RelationType,
        eventId: EventId
    ) {
        performSuspending(database, false, true) { connection ->
            val _sql: String = """
                DELETE FROM TimelineEventRelation
                        WHERE relatedEventId = ?
                        AND roomId = ?
                        AND relationType = ?
                        AND eventId = ?
                        
            """.trimIndent()
            return@performSuspending connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                // Binds run from relatedEventId first to eventId last, in the same placeholder
                // order as getRelation.
                val _tmpArg: String? = EventIdConverter.toDatabase(relatedEventId)
                if (_tmpArg == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, _tmpArg)
                }
                _argIndex = 2
                val _tmpArg_1: String? = RoomIdConverter.toDatabase(roomId)
                if (_tmpArg_1 == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, _tmpArg_1)
                }
                _argIndex = 3
                val _tmpArg_2: String? = RelationTypeConverter.toDatabase(relationType)
                if (_tmpArg_2 == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, _tmpArg_2)
                }
                _argIndex = 4
                val _tmpArg_3: String? = EventIdConverter.toDatabase(eventId)
                if (_tmpArg_3 == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, _tmpArg_3)
                }
                // step executes the DELETE; the returned flag is discarded.
                _stmt.step()
                Unit
            }
        }
    }

    companion object {
        /**
         * Returns an empty list, since every converter here is called directly by name.
         */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
