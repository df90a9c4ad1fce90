/*
 * Stores OutdatedKeys rows under a numeric id in a Room database table. Each public suspend method
 * obtains a connection through performSuspending, with writes in a transaction and the single-row
 * read outside one. It then delegates to a private helper that prepares, binds, steps and finally
 * closes one statement. Writes replace on conflict, so insert doubles as update.
 */
package net.alvetra.trixnity.client.store.repository.room

import androidx.sqlite.SQLiteConnection
import androidx.room.EntityInsertAdapter
import unnamed.OutdatedKeys
import unnamed.OutdatedKeysQueries
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending

class OutdatedKeysDao(
    private val database: RoomDatabase,
) : OutdatedKeysQueries {

    /**
     * The adapter is created once per DAO and reused, since its SQL is constant.
     */
    private val insertAdapter = OutdatedKeysInsertAdapter()

    override suspend fun insert(value: OutdatedKeys) {
        performSuspending(database, isReadOnly = false, inTransaction = true) { conn ->
            insertKey(value, conn)
        }
    }

    /**
     * The id is bound directly as a long; LIMIT 1 and one step return at most the first match, or
     * null when the id is absent.
     */
    override suspend fun getById(id: Long): OutdatedKeys? =
        performSuspending(database, isReadOnly = true, inTransaction = false) { conn ->
            queryById(
                sql = "SELECT * FROM OutdatedKeys WHERE id = ? LIMIT 1",
                id = id,
                connection = conn,
            )
        }

    override suspend fun deleteByIdSuspend(id: Long) {
        performSuspending(database, isReadOnly = false, inTransaction = true) { conn ->
            deleteById(
                sql = "DELETE FROM OutdatedKeys WHERE id = ?",
                id = id,
                connection = conn,
            )
        }
    }

    override suspend fun deleteAll() {
        performSuspending(database, isReadOnly = false, inTransaction = true) { conn ->
            deleteAllKeys(
                sql = "DELETE FROM OutdatedKeys",
                connection = conn,
            )
        }
    }

    private fun insertKey(
        entity: OutdatedKeys,
        connection: SQLiteConnection,
    ) {
        insertAdapter.insert(connection, entity)
    }

    private fun queryById(
        sql: String,
        id: Long,
        connection: SQLiteConnection,
    ): OutdatedKeys? {
        val statement = connection.prepare(sql)
        return try {
            statement.bindLong(1, id)
            // These hold the indexes of the id and value columns, found by name so the SELECT *
            // column order does not matter; either lookup throws if the column is missing.
            val resultColumnStartIndex = getColumnIndexOrThrow(statement, "id")
            val resultColumnEndIndex = getColumnIndexOrThrow(statement, "value")
            if (statement.step()) {
                OutdatedKeys(
                    id = statement.getLong(resultColumnStartIndex),
                    value = statement.getText(resultColumnEndIndex),
                )
            } else {
                null
            }
        } finally {
            statement.close()
        }
    }

    private fun deleteById(
        sql: String,
        id: Long,
        connection: SQLiteConnection,
    ) {
        val statement = connection.prepare(sql)
        try {
            statement.bindLong(1, id)
            // Deleting an id that has no row changes nothing and does not throw.
            statement.step()
        } finally {
            statement.close()
        }
    }

    private fun deleteAllKeys(
        sql: String,
        connection: SQLiteConnection,
    ) {
        val statement = connection.prepare(sql)
        try {
            // A single step runs the unconditional DELETE, clearing every row in the table.
            statement.step()
        } finally {
            statement.close()
        }
    }

    private class OutdatedKeysInsertAdapter : EntityInsertAdapter<OutdatedKeys>() {
        /**
         * If a row with a clashing unique key already exists, it is deleted and the new id and
         * value are written in its place.
         */
        override fun createQuery(): String = "INSERT OR REPLACE INTO `OutdatedKeys` (`id`,`value`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: OutdatedKeys) {
            // Position 1 takes the id and position 2 the value, matching the column list in
            // createQuery.
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.value)
        }
    }

    companion object {
        fun getRequiredConverters(): List<Nothing> = emptyList()
    }
}
