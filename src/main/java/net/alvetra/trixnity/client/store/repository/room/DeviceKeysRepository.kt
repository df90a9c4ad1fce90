/*
 * Stores device keys in the DeviceKeys table through Room's SQLite driver API, one text value per
 * user id. Each method runs its SQL via performSuspending on the given RoomDatabase. Writes run in
 * a transaction, and the lookup reads without one. UserIdConverter turns user ids into stored text
 * on every write and lookup, and back into ids on read. Inserts go through the nested adapter, so
 * a row that clashes on a unique key is replaced rather than rejected.
 */
package net.alvetra.trixnity.client.store.repository.room

import kotlin.reflect.KClass
import unnamed.RoomDeviceKeys
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import unnamed.DeviceKeysDao
import unnamed.UserId
import unnamed.UserIdConverter
import androidx.room.util.performSuspending

class DeviceKeysRepository(private val database: RoomDatabase) : DeviceKeysDao {
    /**
     * Created once per repository and reused by every insert call; the adapter supplies both the
     * SQL and the parameter binding.
     */
    private val insertAdapter: EntityInsertAdapter<RoomDeviceKeys> = DeviceKeysInsertAdapter()

    /**
     * Removes all rows in one write transaction; running it on an empty table is not an error.
     */
    override suspend fun deleteAll(): Unit = performSuspending(database, isReadOnly = false, inTransaction = true) { connection ->
        val _sql: String = "DELETE FROM DeviceKeys"
        connection.prepare(_sql).use { _stmt ->
            _stmt.step()
        }
    }

    /**
     * Returns the row for the user, or null when none matches; LIMIT 1 means at most one row is
     * read even if several share the id.
     */
    override suspend fun getByUserId(userId: UserId): RoomDeviceKeys? = performSuspending(database, isReadOnly = true, inTransaction = false) {
            connection ->
        val _sql: String = "SELECT * FROM DeviceKeys WHERE userId = ? LIMIT 1"
        connection.prepare(_sql).use { _stmt ->
            var _argIndex: Int = 1
            val _tmpValue: String? = UserIdConverter.toStoredString(userId)
            // When the converter yields null, NULL is bound, and since SQL's = never matches NULL,
            // the query then finds no row and the method returns null.
            if (_tmpValue == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, _tmpValue)
            }
            // Columns are looked up by name so the code does not rely on the column order of
            // SELECT *; a missing column throws instead of reading the wrong field.
            val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
            val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
            val _result: RoomDeviceKeys?
            if (_stmt.step()) {
                val _tmpUserId: UserId
                val _tmpUserId_1: String?
                if (_stmt.isNull(_columnIndexOfUserId)) _tmpUserId_1 = null else _tmpUserId_1 =
                    _stmt.getText(_columnIndexOfUserId)
                // A stored NULL or text the converter rejects ends the read with an error, because
                // RoomDeviceKeys requires a non-null user id.
                val _tmp: UserId? = UserIdConverter.fromStoredString(_tmpUserId_1)
                if (_tmp == null) {
                    error("Expected NON-NULL 'net.alvetra.trixnity.core.model.UserId', but it was NULL.")
                } else {
                    _tmpUserId = _tmp
                }
                _result = RoomDeviceKeys(
                    userId = _tmpUserId,
                    value = _stmt.getText(_columnIndexOfValue)
                )
            } else {
                _result = null
            }
            _result
        }
    }

    /**
     * Runs the adapter's INSERT OR REPLACE inside a write transaction on the borrowed connection.
     */
    override suspend fun insert(keys: RoomDeviceKeys): Unit = performSuspending(database, isReadOnly = false, inTransaction = true) {
		connection ->
        insertAdapter.insert(connection, keys)
    }

    override suspend fun deleteByUserId(userId: UserId): Unit = performSuspending(database, isReadOnly = false, inTransaction = true) {
			connection ->
        val _sql: String = "DELETE FROM DeviceKeys WHERE userId = ?"
        connection.prepare(_sql).use { _stmt ->
            var _argIndex: Int = 1
            val _tmpValue: String? = UserIdConverter.toStoredString(userId)
            // As in the lookup, a null converted id binds NULL, which matches no row, so nothing
            // is deleted.
            if (_tmpValue == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, _tmpValue)
            }
            _stmt.step()
        }
    }

    class DeviceKeysInsertAdapter : EntityInsertAdapter<RoomDeviceKeys>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `DeviceKeys` (`userId`,`value`) VALUES (?,?)"

        /**
         * Placeholder 1 takes the converted user id and placeholder 2 takes the value, in the same
         * order as the column list in createQuery.
         */
        override fun bind(statement: SQLiteStatement, entity: RoomDeviceKeys) {
            val _tmpValue: String? = UserIdConverter.toStoredString(entity.userId)
            if (_tmpValue == null) {
                statement.bindNull(1)
            } else {
                statement.bindText(1, _tmpValue)
            }
            statement.bindText(2, entity.value)
        }
    }

    companion object {
        // This repository needs no type converters.
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
