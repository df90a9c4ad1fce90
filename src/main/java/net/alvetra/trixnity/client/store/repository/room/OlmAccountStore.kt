/*
 * Keeps OlmAccount rows, each an id and a pickled string, in a Room database behind
 * OlmAccountRepository. insert writes through an INSERT OR REPLACE adapter, so saving again under
 * an existing key overwrites the earlier pickled value. getById, deleteById and deleteAll address
 * rows by the Long id or clear the table. Reads run on a read-only connection and writes inside a
 * transaction, both through performSuspending.
 */
package net.alvetra.trixnity.client.store.repository.room

import kotlin.reflect.KClass
import androidx.room.EntityInsertAdapter
import unnamed.OlmAccount
import unnamed.OlmAccountRepository
import androidx.sqlite.SQLiteStatement
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending

public class OlmAccountStore(
  private val database: RoomDatabase,
) : OlmAccountRepository {
  private val insertAdapter: EntityInsertAdapter<OlmAccount> = OlmAccountInsertAdapter()

  public override suspend fun insert(value: OlmAccount): Unit = performSuspending(database, false, true) { connection ->
    insertAdapter.insert(connection, value)
  }

  /**
   * Returns the account with this id, or null when no row matches. Both columns are read without
   * null checks because both properties are non-null.
   */
  public override suspend fun getById(id: Long): OlmAccount? = performSuspending(database, true, false) { connection ->
    val _sql: String = "SELECT * FROM OlmAccount WHERE id = ? LIMIT 1"
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfPickled: Int = getColumnIndexOrThrow(_stmt, "pickled")
      val _result: OlmAccount?
      if (_stmt.step()) {
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpPickled: String
        _tmpPickled = _stmt.getText(_columnIndexOfPickled)
        _result = OlmAccount(
            id = _tmpId,
            pickled = _tmpPickled,
        )
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes the row with this id inside a write transaction; an id that is not present leaves the
   * table unchanged.
   */
  public override suspend fun deleteById(id: Long): Unit = performSuspending(database, false, true) { connection ->
    val _sql: String = "DELETE FROM OlmAccount WHERE id = ?"
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun deleteAll(): Unit = performSuspending(database, false, true) { connection ->
    val _sql: String = "DELETE FROM OlmAccount"
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  private class OlmAccountInsertAdapter : EntityInsertAdapter<OlmAccount>() {
    /**
     * id binds to placeholder 1 and pickled to placeholder 2, matching bind below.
     */
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `OlmAccount` (`id`,`pickled`) VALUES (?,?)"

    protected override fun bind(statement: SQLiteStatement, `value`: OlmAccount) {
      statement.bindLong(1, value.id)
      statement.bindText(2, value.pickled)
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
