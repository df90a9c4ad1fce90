/*
 * Reads and writes RoomUser rows, each keyed by a user id and a room id and carrying a text value,
 * through prepared SQLite statements run by performSuspending. Reads run read-only outside a
 * transaction, and deletes and inserts run writable within one. User and room ids are converted to
 * text before binding and back after reading, and a row whose id converts to null makes the read
 * throw. Inserts reuse one RoomUserInserter, so a clashing row is replaced.
 */
package net.alvetra.trixnity.client.store.repository.room

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import net.alvetra.trixnity.core.model.RoomId
import net.alvetra.trixnity.core.model.UserId
import unnamed.RoomIdConverter
import unnamed.RoomUser
import unnamed.RoomUserStore
import unnamed.UserIdConverter

/**
 * Requires a database whose RoomUser table has userId, roomId and value columns, because
 * getColumnIndexOrThrow fails the read if one is missing.
 */
class RoomUserDao(
    private val database: RoomDatabase,
) : RoomUserStore {

    companion object {
        fun getRequiredConverters(): List<Nothing> = emptyList()
    }

    /**
     * One adapter is shared by insertUser and insertUsers, so single and bulk writes use the same
     * statement and bindings.
     */
    private val insertionAdapter: EntityInsertAdapter<RoomUser> = RoomUserInserter()

    override suspend fun deleteAll() {
        performSuspending(database, false, true) { connection ->
            val st = connection.prepare("DELETE FROM RoomUser")
            try {
                st.step()
            } finally {
                st.close()
            }
            Unit
        }
    }

    /**
     * Removes every user row of the room; a room id that converts to null binds SQL NULL, which
     * matches no row.
     */
    override suspend fun deleteByRoomId(roomId: RoomId) {
        performSuspending(database, false, true) { connection ->
            val st = connection.prepare("DELETE FROM RoomUser WHERE roomId = ?")
            try {
                val roomIdValue = RoomIdConverter.fromRoomId(roomId)
                if (roomIdValue == null) {
                    st.bindNull(1)
                } else {
                    st.bindText(1, roomIdValue)
                }
                st.step()
            } finally {
                st.close()
            }
            Unit
        }
    }

    /**
     * All rows go in within one transaction, so an exception on any row rolls the batch back.
     */
    override suspend fun insertUsers(users: List<RoomUser>) {
        performSuspending(database, false, true) { connection ->
            insertionAdapter.insert(connection, users)
        }
    }

    /**
     * Returns every user of one room, or an empty list when none match.
     */
    override suspend fun getUsers(roomId: RoomId): List<RoomUser> = performSuspending(database, true, false) { connection ->
        val st = connection.prepare("SELECT * FROM RoomUser WHERE roomId = ?")
        try {
            val roomIdValue = RoomIdConverter.fromRoomId(roomId)
            if (roomIdValue == null) {
                st.bindNull(1)
            } else {
                st.bindText(1, roomIdValue)
            }
            val results = mutableListOf<RoomUser>()
            // Indexes are resolved by name once, before the loop, so SELECT * does not depend on
            // column order.
            val userIdIndex = getColumnIndexOrThrow(st, "userId")
            val roomIdIndex = getColumnIndexOrThrow(st, "roomId")
            val valueIndex = getColumnIndexOrThrow(st, "value")
            while (st.step()) {
                val rowUserIdValue = if (st.isNull(userIdIndex)) null else st.getText(userIdIndex)
                // The user id is converted before the room id; a NULL in either column throws
                // IllegalStateException and discards the rows read so far.
                val rowUserId = UserIdConverter.toUserId(rowUserIdValue)
                    ?: throw IllegalStateException("Expected NON-NULL 'net.alvetra.trixnity.core.model.UserId', but it was NULL.")
                val rowRoomIdValue = if (st.isNull(roomIdIndex)) null else st.getText(roomIdIndex)
                val rowRoomId = RoomIdConverter.toRoomId(rowRoomIdValue)
                    ?: throw IllegalStateException("Expected NON-NULL 'net.alvetra.trixnity.core.model.RoomId', but it was NULL.")
                results.add(
                    RoomUser(
                        rowUserId,
                        rowRoomId,
                        st.getText(valueIndex)
                    )
                )
            }
            results
        } finally {
            st.close()
        }
    }

    /**
     * Parameters bind user id at 1 and room id at 2, matching the WHERE clause; LIMIT 1 and a
     * single step() yield at most one RoomUser, or null.
     */
    override suspend fun getUser(userId: UserId, roomId: RoomId): RoomUser? = performSuspending(database, true, false) { connection ->
        val st = connection.prepare("SELECT * FROM RoomUser WHERE userId = ? AND roomId = ? LIMIT 1")
        try {
            val userIdValue = UserIdConverter.fromUserId(userId)
            if (userIdValue == null) {
                st.bindNull(1)
            } else {
                st.bindText(1, userIdValue)
            }
            val roomIdValue = RoomIdConverter.fromRoomId(roomId)
            if (roomIdValue == null) {
                st.bindNull(2)
            } else {
                st.bindText(2, roomIdValue)
            }
            var result: RoomUser? = null
            val userIdIndex = getColumnIndexOrThrow(st, "userId")
            val roomIdIndex = getColumnIndexOrThrow(st, "roomId")
            val valueIndex = getColumnIndexOrThrow(st, "value")
            if (st.step()) {
                val rowUserIdValue = if (st.isNull(userIdIndex)) null else st.getText(userIdIndex)
                val rowUserId = UserIdConverter.toUserId(rowUserIdValue)
                    ?: throw IllegalStateException("Expected NON-NULL 'net.alvetra.trixnity.core.model.UserId', but it was NULL.")
                val rowRoomIdValue = if (st.isNull(roomIdIndex)) null else st.getText(roomIdIndex)
                val rowRoomId = RoomIdConverter.toRoomId(rowRoomIdValue)
                    ?: throw IllegalStateException("Expected NON-NULL 'net.alvetra.trixnity.core.model.RoomId', but it was NULL.")
                result = RoomUser(
                    rowUserId,
                    rowRoomId,
                    st.getText(valueIndex)
                )
            }
            result
        } finally {
            st.close()
        }
    }

    /**
     * Unlike getUser, this binds room id at 1 and user id at 2, following its own WHERE clause
     * order.
     */
    override suspend fun deleteUser(roomId: RoomId, userId: UserId) {
        performSuspending(database, false, true) { connection ->
            val st = connection.prepare("DELETE FROM RoomUser WHERE roomId = ? AND userId = ?")
            try {
                val roomIdValue = RoomIdConverter.fromRoomId(roomId)
                if (roomIdValue == null) {
                    st.bindNull(1)
                } else {
                    st.bindText(1, roomIdValue)
                }
                val userIdValue = UserIdConverter.fromUserId(userId)
                if (userIdValue == null) {
                    st.bindNull(2)
                } else {
                    st.bindText(2, userIdValue)
                }
                st.step()
            } finally {
                st.close()
            }
            Unit
        }
    }

    /**
     * Writes one row, replacing an existing one that clashes on a unique key.
     */
    override suspend fun insertUser(user: RoomUser) {
        performSuspending(database, false, true) { connection ->
            insertionAdapter.insert(connection, user)
        }
    }
}
