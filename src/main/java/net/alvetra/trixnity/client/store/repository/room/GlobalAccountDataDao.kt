/*
 * Stores and reads global account data rows, each holding a text type, key and event, in the
 * GlobalAccountData table of a Room database. Each public method runs inside performSuspending:
 * writes run in a transaction and reads run without one. The work itself is done by a private
 * top-level helper that receives the SQL or entity and the connection. Each helper prepares a
 * statement, binds text parameters by position, steps it and closes it in a finally block, so the
 * statement is released even when binding or reading throws.
 */
package net.alvetra.trixnity.client.store.repository.room

import androidx.room.util.performSuspending
import androidx.room.EntityInsertAdapter
import unnamed.GlobalAccountData
import unnamed.GlobalAccountDataRepository
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.room.util.getColumnIndexOrThrow

class GlobalAccountDataDao(val database: RoomDatabase) : GlobalAccountDataRepository {
    companion object {
        fun getRequiredConverters(): List<Nothing> = emptyList<Nothing>()
    }

    /**
     * The insert adapter is shared by every save. It has to stay visible outside the class because
     * the top-level helper insertGlobalAccountData reads it, and Kotlin does not let a top-level
     * function reach a private member of a class.
     */
    val insertAdapter: EntityInsertAdapter<GlobalAccountData> = GlobalAccountDataInsertAdapter()

    /**
     * Upserts one row inside a write transaction. Because the adapter uses INSERT OR REPLACE,
     * saving a row that conflicts on a unique constraint replaces the stored row instead of
     * failing.
     */
    override suspend fun save(globalAccountData: GlobalAccountData) =
        performSuspending(database, isReadOnly = false, inTransaction = true) { _connection_ ->
            insertGlobalAccountData(this, globalAccountData, _connection_)
        }

    /**
     * Returns every row of the given type, in no declared order since the SQL has no ORDER BY. A
     * type with no rows yields an empty list, never null.
     */
    override suspend fun getByType(type: String): List<GlobalAccountData> =
        performSuspending(database, isReadOnly = true, inTransaction = false) { _connection_ ->
            queryByType("SELECT * FROM GlobalAccountData WHERE type = ?", type, _connection_)
        }

    /**
     * LIMIT 1 combined with a single step in the helper means at most one row is read, and a
     * missing type and key pair gives null.
     */
    override suspend fun get(type: String, key: String): GlobalAccountData? =
        performSuspending(database, isReadOnly = true, inTransaction = false) { _connection_ ->
            queryByTypeAndKey("SELECT * FROM GlobalAccountData WHERE type = ? AND key = ? LIMIT 1", type, key, _connection_)
        }

    /**
     * Deleting a type and key pair that is not stored changes nothing and reports nothing.
     */
    override suspend fun delete(type: String, key: String) =
        performSuspending(database, isReadOnly = false, inTransaction = true) { _connection_ ->
            deleteByTypeAndKey("DELETE FROM GlobalAccountData WHERE type = ? AND key = ?", type, key, _connection_)
        }

    override suspend fun deleteAll() =
        performSuspending(database, isReadOnly = false, inTransaction = true) { _connection_ ->
            deleteAllGlobalAccountData("DELETE FROM GlobalAccountData", _connection_)
        }

    class GlobalAccountDataInsertAdapter : EntityInsertAdapter<GlobalAccountData>() {
        /**
         * The column order here fixes the bind positions used by bindGlobalAccountData: type at 1,
         * key at 2 and event at 3.
         */
        override fun createQuery(): String = "INSERT OR REPLACE INTO `GlobalAccountData` (`type`,`key`,`event`) VALUES (?,?,?)"

        override fun bind(statement: SQLiteStatement, value: GlobalAccountData) {
            bindGlobalAccountData(statement, value)
        }
    }
}

private fun insertGlobalAccountData(dao: GlobalAccountDataDao, globalAccountData: GlobalAccountData, _connection: SQLiteConnection) {
    dao.insertAdapter.insert(_connection, globalAccountData)
}

/**
 * Column indexes are resolved once, before the loop, and reused for every row. Each step yields
 * one row, and all three columns are read as non-null text.
 */
private fun queryByType(sql: String, type: String, _connection: SQLiteConnection): List<GlobalAccountData> {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
        _stmt.bindText(1, type)
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfEvent: Int = getColumnIndexOrThrow(_stmt, "event")
        val _result: MutableList<GlobalAccountData> = mutableListOf<GlobalAccountData>()
        while (_stmt.step()) {
            val _item: GlobalAccountData
            val _tmpType: String = _stmt.getText(_columnIndexOfType)
            val _tmpKey: String = _stmt.getText(_columnIndexOfKey)
            val _tmpEvent: String = _stmt.getText(_columnIndexOfEvent)
            _item = GlobalAccountData(_tmpType, _tmpKey, _tmpEvent)
            _result.add(_item)
        }
        return _result
    } finally {
        // Closing in finally also runs when getColumnIndexOrThrow or a read throws, so a failed
        // query does not leave the prepared statement open.
        _stmt.close()
    }
}

/**
 * Binds type at 1 and key at 2, in the order the placeholders appear in the SQL. Then it steps at
 * most once: a row becomes the result and no row gives null.
 */
private fun queryByTypeAndKey(sql: String, type: String, key: String, _connection: SQLiteConnection): GlobalAccountData? {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
        _stmt.bindText(1, type)
        _stmt.bindText(2, key)
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfEvent: Int = getColumnIndexOrThrow(_stmt, "event")
        val _result: GlobalAccountData?
        if (_stmt.step()) {
            val _tmpType: String = _stmt.getText(_columnIndexOfType)
            val _tmpKey: String = _stmt.getText(_columnIndexOfKey)
            val _tmpEvent: String = _stmt.getText(_columnIndexOfEvent)
            _result = GlobalAccountData(_tmpType, _tmpKey, _tmpEvent)
        } else {
            _result = null
        }
        return _result
    } finally {
        _stmt.close()
    }
}

/**
 * The single step runs the DELETE. The number of removed rows is neither read nor returned.
 */
private fun deleteByTypeAndKey(sql: String, type: String, key: String, _connection: SQLiteConnection) {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
        _stmt.bindText(1, type)
        _stmt.bindText(2, key)
        _stmt.step()
    } finally {
        _stmt.close()
    }
}

/**
 * The statement has no parameters, so one step is enough to clear the whole table.
 */
private fun deleteAllGlobalAccountData(sql: String, _connection: SQLiteConnection) {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
        _stmt.step()
    } finally {
        _stmt.close()
    }
}

/**
 * Positions 1 to 3 must stay in the same order as the column list in createQuery, or values would
 * land in the wrong columns.
 */
private fun bindGlobalAccountData(statement: SQLiteStatement, entity: GlobalAccountData) {
    statement.bindText(1, entity.type)
    statement.bindText(2, entity.key)
    statement.bindText(3, entity.event)
}
