/*
 * Writes one Token row per call as an upsert, so a row that conflicts with an existing key is
 * replaced rather than rejected. bind fills the five placeholders in the column order of
 * createQuery. The id is bound as a Long and userId goes through UserIdConverter. deviceId,
 * accessToken and refreshToken are bound as text, or as NULL when absent.
 */
package net.alvetra.trixnity.client.store.repository.room

import unnamed.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import unnamed.Token
import unnamed.UserIdConverter

internal class TokenInsertAdapter : EntityInsertAdapter<Token>() {
    protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `Token` (`id`,`userId`,`deviceId`,`accessToken`,`refreshToken`) VALUES (?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: Token) {
        var _argIndex: Int = 1
        // id is a Long and is bound directly, with no NULL branch.
        statement.bindLong(_argIndex, entity.id)
        _argIndex = 2
        val _tmp: String? = UserIdConverter.toDatabase(entity.userId)
        if (_tmp == null) {
            statement.bindNull(_argIndex)
        } else {
            statement.bindText(_argIndex, _tmp)
        }
        _argIndex = 3
        val _tmpDeviceId: String? = entity.deviceId
        if (_tmpDeviceId == null) {
            statement.bindNull(_argIndex)
        } else {
            statement.bindText(_argIndex, _tmpDeviceId)
        }
        _argIndex = 4
        val _tmpAccessToken: String? = entity.accessToken
        if (_tmpAccessToken == null) {
            statement.bindNull(_argIndex)
        } else {
            statement.bindText(_argIndex, _tmpAccessToken)
        }
        _argIndex = 5
        val _tmpRefreshToken: String? = entity.refreshToken
        if (_tmpRefreshToken == null) {
            statement.bindNull(_argIndex)
        } else {
            statement.bindText(_argIndex, _tmpRefreshToken)
        }
    }
}
