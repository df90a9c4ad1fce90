/*
 * Keeps talk permissions in the TalkPermissions table, each a text value under a numeric id,
 * through Room's SQLite driver API. Every method runs its statement via performSuspending on the
 * given RoomDatabase. The lookup reads without a transaction, while the deletes and the insert run
 * in a write transaction. Ids are bound directly as longs, so no converter is involved. Inserts go
 * through the nested adapter, whose INSERT OR REPLACE replaces any row that clashes on a unique
 * key.
 */
package net.alvetra.trixnity.client.store.repository.room

import kotlin.reflect.KClass
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import unnamed.TalkPermission
import unnamed.TalkPermissionsStore
import androidx.room.util.performSuspending

class TalkPermissionsRepository(private val database: RoomDatabase) : TalkPermissionsStore {
    /**
     * Created once and shared by every insert call on this repository.
     */
    private val insertAdapter: EntityInsertAdapter<TalkPermission> = TalkPermissionsInsertAdapter()

    /**
     * Clears every row in one write transaction; an empty table is fine.
     */
    override suspend fun deleteAll(): Unit = performSuspending(database, isReadOnly = false, inTransaction = true) { connection ->
        val _sql: String = "DELETE FROM TalkPermissions"
        connection.prepare(_sql).use { _stmt ->
            _stmt.step()
        }
    }

    /**
     * Returns the matching row, or null when no row has this id; LIMIT 1 caps the read at one row.
     */
    override suspend fun getById(id: Long): TalkPermission? = performSuspending(database, isReadOnly = true, inTransaction = false) {
            connection ->
        val _sql: String = "SELECT * FROM TalkPermissions WHERE id = ? LIMIT 1"
        connection.prepare(_sql).use { _stmt ->
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, id)
            // Columns are resolved by name, so a missing column throws instead of reading the
            // wrong field.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
            val _result: TalkPermission?
            if (_stmt.step()) {
                _result = TalkPermission(
                    id = _stmt.getLong(_columnIndexOfId),
                    value = _stmt.getText(_columnIndexOfValue)
                )
            } else {
                _result = null
            }
            _result
        }
    }

    /**
     * Deleting an id that has no row changes nothing and raises no error.
     */
    override suspend fun deleteById(id: Long): Unit = performSuspending(database, isReadOnly = false, inTransaction = true) { connection ->
        val _sql: String = "DELETE FROM TalkPermissions WHERE id = ?"
        connection.prepare(_sql).use { _stmt ->
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, id)
            _stmt.step()
        }
    }

    override suspend fun insert(entity: TalkPermission): Unit = performSuspending(database, isReadOnly = false, inTransaction = true) {
		connection ->
        insertAdapter.insert(connection, entity)
    }

    class TalkPermissionsInsertAdapter : EntityInsertAdapter<TalkPermission>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `TalkPermissions` (`id`,`value`) VALUES (?,?)"

        /**
         * The id goes to placeholder 1 and the value to placeholder 2, matching the column order
         * in createQuery.
         */
        override fun bind(statement: SQLiteStatement, entity: TalkPermission) {
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.value)
        }
    }

    companion object {
        // This repository needs no type converters.
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
