/*
 * Reads, writes and deletes rows of the Token table by their numeric id through Room's
 * performSuspending. getById uses a read-only connection, while deletes and inserts use a write
 * connection inside a transaction. Inserts go through TokenInsertAdapter's upsert, and getById
 * maps the same five columns back into a Token, with userId converted through UserIdConverter in
 * both directions.
 */
package net.alvetra.trixnity.client.store.repository.room

import kotlin.reflect.KClass
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import unnamed.Token
import unnamed.TokenRepository
import unnamed.UserId
import unnamed.UserIdConverter
import androidx.room.util.performSuspending

class TokenRepository2(private val database: RoomDatabase) : TokenRepository {
    /**
     * Used only by insert, so every stored token is written through the same upsert text and
     * binding order.
     */
    private val insertionAdapter = TokenInsertAdapter()
    /**
     * Removes every token, whatever its id.
     */
    override suspend fun deleteAll() {
        // not read-only, inside a transaction
        performSuspending(database, false, true) { connection ->
            val _sql = "DELETE FROM Token"
            return@performSuspending connection.prepare(_sql).use { _stmt ->
                _stmt.step()
                Unit
            }
        }
    }

    override suspend fun getById(id: Long): Token? {
        // read-only, outside a transaction
        return performSuspending(database, true, false) { connection ->
            val _sql: String = "SELECT * FROM Token WHERE id = ? LIMIT 1"
            return@performSuspending connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, id)
                // LIMIT 1 means at most one row is stepped. Column indices are still resolved by
                // name, and getColumnIndexOrThrow throws if one is absent.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
                val _columnIndexOfAccessToken: Int = getColumnIndexOrThrow(_stmt, "accessToken")
                val _columnIndexOfRefreshToken: Int = getColumnIndexOrThrow(_stmt, "refreshToken")
                val _result: Token?
                if (_stmt.step()) {
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpUserId: UserId?
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfUserId)
                    }
                    // Unlike the relation repository, a null userId is not an error: NULL text, or
                    // text the converter maps to null, yields a Token whose userId is null.
                    _tmpUserId = UserIdConverter.fromDatabase(_tmp)
                    val _tmpDeviceId: String?
                    if (_stmt.isNull(_columnIndexOfDeviceId)) {
                        _tmpDeviceId = null
                    } else {
                        _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
                    }
                    val _tmpAccessToken: String?
                    if (_stmt.isNull(_columnIndexOfAccessToken)) {
                        _tmpAccessToken = null
                    } else {
                        _tmpAccessToken = _stmt.getText(_columnIndexOfAccessToken)
                    }
                    val _tmpRefreshToken: String?
                    if (_stmt.isNull(_columnIndexOfRefreshToken)) {
                        _tmpRefreshToken = null
                    } else {
                        _tmpRefreshToken = _stmt.getText(_columnIndexOfRefreshToken)
                    }
                    _result = Token(_tmpId,_tmpUserId,_tmpDeviceId,_tmpAccessToken,_tmpRefreshToken)
                } else {
                    // No row with this id gives null.
                    _result = null
                }
                _result
            }
        }
    }

    /**
     * Deletes the token with this id; an unknown id deletes nothing and raises no error.
     */
    override suspend fun deleteById(id: Long) {
        performSuspending(database, false, true) { connection ->
            val _sql: String = "DELETE FROM Token WHERE id = ?"
            return@performSuspending connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, id)
                _stmt.step()
                Unit
            }
        }
    }

    /**
     * Upserts through the adapter, so inserting a token whose key already exists replaces the
     * stored row.
     */
    override suspend fun insert(token: Token) {
        performSuspending(database, false, true) { connection ->
            insertionAdapter.insert(connection, token)
        }
    }

    companion object {
        /**
         * Returns an empty list, since UserIdConverter is called directly by name.
         */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
