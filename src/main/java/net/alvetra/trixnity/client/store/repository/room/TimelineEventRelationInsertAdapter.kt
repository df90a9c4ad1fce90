/*
 * Writes one TimelineEventRelation row per call as an upsert. createQuery supplies the statement
 * text and bind fills its five placeholders from the entity, so the order of binds must match the
 * column order in the query. The room id, both event ids and the relation type go through their
 * converters and are bound as text, or as NULL when a converter returns null.
 */
package net.alvetra.trixnity.client.store.repository.room

import unnamed.EntityInsertAdapter
import unnamed.EventIdConverter
import unnamed.RelationTypeConverter
import unnamed.RoomIdConverter
import androidx.sqlite.SQLiteStatement
import unnamed.TimelineEventRelation

internal class TimelineEventRelationInsertAdapter : EntityInsertAdapter<TimelineEventRelation>() {
    protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `TimelineEventRelation` (`roomId`,`eventId`,`relationType`,`relatedEventId`,`timestamp`) VALUES (?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: TimelineEventRelation) {
        // SQLite placeholders are numbered from 1, so index 1 is the roomId column.
        var _argIndex: Int = 1
        val _tmp: String? = RoomIdConverter.toDatabase(entity.roomId)
        if (_tmp == null) {
            statement.bindNull(_argIndex)
        } else {
            statement.bindText(_argIndex, _tmp)
        }
        _argIndex = 2
        val _tmp_1: String? = EventIdConverter.toDatabase(entity.eventId)
        if (_tmp_1 == null) {
            statement.bindNull(_argIndex)
        } else {
            statement.bindText(_argIndex, _tmp_1)
        }
        _argIndex = 3
        val _tmp_2: String? = RelationTypeConverter.toDatabase(entity.relationType)
        if (_tmp_2 == null) {
            statement.bindNull(_argIndex)
        } else {
            statement.bindText(_argIndex, _tmp_2)
        }
        _argIndex = 4
        val _tmp_3: String? = EventIdConverter.toDatabase(entity.relatedEventId)
        if (_tmp_3 == null) {
            statement.bindNull(_argIndex)
        } else {
            statement.bindText(_argIndex, _tmp_3)
        }
        _argIndex = 5
        // The timestamp is a non-null Long and is bound directly, with no NULL branch.
        statement.bindLong(_argIndex, entity.timestamp)
    }
}
