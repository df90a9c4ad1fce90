/*
 * Supplies the INSERT OR REPLACE text and bindings that Room's EntityInsertAdapter uses to write
 * RoomState rows.
 */
package net.alvetra.trixnity.client.store.repository.room

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import unnamed.RoomIdConverter
import unnamed.RoomState

internal class RoomStateInserter : EntityInsertAdapter<RoomState>() {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `RoomState` (`roomId`,`type`,`stateKey`,`event`) VALUES (?,?,?,?)"

    /**
     * Binds in column-list order: roomId 1, type 2, stateKey 3, event 4.
     */
    override fun bind(statement: SQLiteStatement, entity: RoomState) {
        val roomIdValue = RoomIdConverter.fromRoomId(entity.roomId)
        if (roomIdValue == null) {
            statement.bindNull(1)
        } else {
            statement.bindText(1, roomIdValue)
        }
        statement.bindText(2, entity.type)
        statement.bindText(3, entity.stateKey)
        statement.bindText(4, entity.event)
    }
}
