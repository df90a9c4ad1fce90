/*
 * Reads and writes RoomState rows (room id, type, state key, event text) through prepared SQLite
 * statements run by performSuspending. Queries run read-only without a transaction, while deletes
 * and inserts run writable inside one. Room ids are converted by RoomIdConverter before binding
 * and after reading, and a row whose room id converts to null makes the read throw. Inserts go
 * through one shared RoomStateInserter, so a clashing row is replaced rather than rejected.
 */
package net.alvetra.trixnity.client.store.repository.room

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import net.alvetra.trixnity.core.model.RoomId
import unnamed.RoomIdConverter
import unnamed.RoomState
import unnamed.RoomStateQueries

/**
 * Needs a database whose RoomState table has roomId, type, stateKey and event columns, because
 * getColumnIndexOrThrow fails a read when any of them is missing.
 */
class RoomStateDao(
    private val database: RoomDatabase,
) : RoomStateQueries {

    companion object {
        /**
         * Returns an empty list, since the converters are called directly as objects and not
         * supplied to this DAO.
         */
        fun getRequiredConverters(): List<Nothing> = emptyList()
    }

    /**
     * Built once and shared by insertState and insertStates, so single and bulk writes use the
     * same statement text and bindings.
     */
    private val insertionAdapter: EntityInsertAdapter<RoomState> = RoomStateInserter()

    override suspend fun deleteAll() {
        // The flags request a writable connection inside a transaction, and the finally block
        // closes the statement even when step() throws.
        performSuspending(database, false, true) { connection ->
            val st = connection.prepare("DELETE FROM RoomState")
            try {
                st.step()
            } finally {
                st.close()
            }
            Unit
        }
    }

    override suspend fun deleteByRoomId(roomId: RoomId) {
        performSuspending(database, false, true) { connection ->
            val st = connection.prepare("DELETE FROM RoomState WHERE roomId = ?")
            try {
                val roomIdValue = RoomIdConverter.fromRoomId(roomId)
                // A converter result of null is bound as SQL NULL, and since roomId = NULL is
                // never true in SQL, such a call deletes nothing.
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

    override suspend fun insertStates(states: List<RoomState>) {
        // The whole list is written within one transaction, so an exception on any row rolls back
        // the rows before it.
        performSuspending(database, false, true) { connection ->
            insertionAdapter.insert(connection, states)
        }
    }

    /**
     * Parameters are bound in placeholder order: room id 1, type 2, state key 3.
     */
    override suspend fun deleteState(roomId: RoomId, type: String, stateKey: String) {
        performSuspending(database, false, true) { connection ->
            val st = connection.prepare("DELETE FROM RoomState WHERE roomId = ? AND type = ? AND stateKey = ?")
            try {
                val roomIdValue = RoomIdConverter.fromRoomId(roomId)
                if (roomIdValue == null) {
                    st.bindNull(1)
                } else {
                    st.bindText(1, roomIdValue)
                }
                st.bindText(2, type)
                st.bindText(3, stateKey)
                st.step()
            } finally {
                st.close()
            }
            Unit
        }
    }

    /**
     * Collects every row of the room with the given type; no match yields an empty list, not null.
     */
    override suspend fun getStates(roomId: RoomId, type: String): List<RoomState> = performSuspending(database, true, false) { connection ->
        val st = connection.prepare("SELECT * FROM RoomState WHERE roomId = ? AND type = ?")
        try {
            val roomIdValue = RoomIdConverter.fromRoomId(roomId)
            if (roomIdValue == null) {
                st.bindNull(1)
            } else {
                st.bindText(1, roomIdValue)
            }
            st.bindText(2, type)
            val results = mutableListOf<RoomState>()
            // Column positions are resolved by name once, before stepping, so SELECT * does not
            // depend on the table's column order.
            val roomIdIndex = getColumnIndexOrThrow(st, "roomId")
            val typeIndex = getColumnIndexOrThrow(st, "type")
            val stateKeyIndex = getColumnIndexOrThrow(st, "stateKey")
            val eventIndex = getColumnIndexOrThrow(st, "event")
            while (st.step()) {
                val rowRoomIdValue = if (st.isNull(roomIdIndex)) null else st.getText(roomIdIndex)
                // A NULL stored roomId, or text the converter maps to null, aborts the whole read
                // with IllegalStateException instead of returning a partial list.
                val rowRoomId = RoomIdConverter.toRoomId(rowRoomIdValue)
                    ?: throw IllegalStateException("Expected NON-NULL 'net.alvetra.trixnity.core.model.RoomId', but it was NULL.")
                results.add(
                    RoomState(
                        rowRoomId,
                        st.getText(typeIndex),
                        st.getText(stateKeyIndex),
                        st.getText(eventIndex)
                    )
                )
            }
            results
        } finally {
            st.close()
        }
    }

    /**
     * LIMIT 1 and a single step() mean at most one RoomState is built; null is returned when
     * nothing matches.
     */
    override suspend fun getState(roomId: RoomId, type: String, stateKey: String): RoomState? = performSuspending(database, true, false) { connection ->
        val st = connection.prepare("SELECT * FROM RoomState WHERE roomId = ? AND type = ? AND stateKey = ? LIMIT 1")
        try {
            val roomIdValue = RoomIdConverter.fromRoomId(roomId)
            if (roomIdValue == null) {
                st.bindNull(1)
            } else {
                st.bindText(1, roomIdValue)
            }
            st.bindText(2, type)
            st.bindText(3, stateKey)
            var result: RoomState? = null
            val roomIdIndex = getColumnIndexOrThrow(st, "roomId")
            val typeIndex = getColumnIndexOrThrow(st, "type")
            val stateKeyIndex = getColumnIndexOrThrow(st, "stateKey")
            val eventIndex = getColumnIndexOrThrow(st, "event")
            if (st.step()) {
                val rowRoomIdValue = if (st.isNull(roomIdIndex)) null else st.getText(roomIdIndex)
                val rowRoomId = RoomIdConverter.toRoomId(rowRoomIdValue)
                    ?: throw IllegalStateException("Expected NON-NULL 'net.alvetra.trixnity.core.model.RoomId', but it was NULL.")
                result = RoomState(
                    rowRoomId,
                    st.getText(typeIndex),
                    st.getText(stateKeyIndex),
                    st.getText(eventIndex)
                )
            }
            result
        } finally {
            st.close()
        }
    }

    override suspend fun insertState(state: RoomState) {
        performSuspending(database, false, true) { connection ->
            insertionAdapter.insert(connection, state)
        }
    }

    override suspend fun getStatesByRoomsAndType(roomIds: Set<RoomId>, type: String, stateKey: String): List<RoomState> {
        // One placeholder per room id, followed by the type and stateKey parameters
        val originalSql = buildString {
            // For two room ids this gives "roomId IN (?,?) AND type = ? AND stateKey = ?"; the SQL
            // is built before performSuspending because its length depends on the set size.
            append("SELECT * FROM RoomState WHERE roomId IN ("); appendPlaceholders(this, roomIds.size); append(") AND type = "); append("?"); append(" AND stateKey = "); append("?")
        }
        return performSuspending(database, true, false) { connection ->
            val st = connection.prepare(originalSql)
            try {
                // Bind positions start at 1 and follow the set's iteration order: with two ids
                // they take 1 and 2, type gets 3 and stateKey 4, while an empty set puts type at
                // 1.
                var bindIndex = 1
                roomIds.forEach { item ->
                    val itemValue = RoomIdConverter.fromRoomId(item)
                    if (itemValue == null) {
                        st.bindNull(bindIndex)
                    } else {
                        st.bindText(bindIndex, itemValue)
                    }
                    bindIndex++
                }
                st.bindText(bindIndex++, type)
                st.bindText(bindIndex, stateKey)
                val results = mutableListOf<RoomState>()
                val roomIdIndex = getColumnIndexOrThrow(st, "roomId")
                val typeIndex = getColumnIndexOrThrow(st, "type")
                val stateKeyIndex = getColumnIndexOrThrow(st, "stateKey")
                val eventIndex = getColumnIndexOrThrow(st, "event")
                while (st.step()) {
                    val rowRoomIdValue = if (st.isNull(roomIdIndex)) null else st.getText(roomIdIndex)
                    val rowRoomId = RoomIdConverter.toRoomId(rowRoomIdValue)
                        ?: throw IllegalStateException("Expected NON-NULL 'net.alvetra.trixnity.core.model.RoomId', but it was NULL.")
                    results.add(
                        RoomState(
                            rowRoomId,
                            st.getText(typeIndex),
                            st.getText(stateKeyIndex),
                            st.getText(eventIndex)
                        )
                    )
                }
                results
            } finally {
                st.close()
            }
        }
    }
}
