/*
 * Gives Room's EntityInsertAdapter the INSERT OR REPLACE statement and bindings for RoomUser rows,
 * so a row that clashes on a unique key is overwritten.
 */
package net.alvetra.trixnity.client.store.repository.room

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import unnamed.RoomIdConverter
import unnamed.RoomUser
import unnamed.UserIdConverter

internal class RoomUserInserter : EntityInsertAdapter<RoomUser>() {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `RoomUser` (`userId`,`roomId`,`value`) VALUES (?,?,?)"

    /**
     * Binds userId at 1, roomId at 2 and value at 3, matching the column list; an id whose
     * converter returns null is bound as SQL NULL.
     */
    override fun bind(statement: SQLiteStatement, entity: RoomUser) {
        val userIdValue = UserIdConverter.fromUserId(entity.userId)
        if (userIdValue == null) {
            statement.bindNull(1)
        } else {
            statement.bindText(1, userIdValue)
        }
        val roomIdValue = RoomIdConverter.fromRoomId(entity.roomId)
        if (roomIdValue == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, roomIdValue)
        }
        statement.bindText(3, entity.value)
    }
}
