/*
 * Persists OlmForgetFallbackKeyAfter rows, each an id paired with an Instant, in a Room database
 * behind OlmForgetFallbackKeyAfterRepository. The Instant is not stored directly. bind turns it
 * into a nullable Long with InstantConverter.fromInstant, and getById turns the stored value back
 * with InstantConverter.toInstant. Writes go through an INSERT OR REPLACE adapter inside a
 * transaction, and reads use a read-only connection. Rows are removed by id or all at once.
 */
package net.alvetra.trixnity.client.store.repository.room

import kotlin.reflect.KClass
import androidx.room.EntityInsertAdapter
import unnamed.Instant
import unnamed.InstantConverter
import unnamed.OlmForgetFallbackKeyAfter
import unnamed.OlmForgetFallbackKeyAfterRepository
import androidx.sqlite.SQLiteStatement
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending

public class OlmForgetFallbackKeyAfterStore(
  private val database: RoomDatabase,
) : OlmForgetFallbackKeyAfterRepository {
  private val insertAdapter: EntityInsertAdapter<OlmForgetFallbackKeyAfter> =
      OlmForgetFallbackKeyAfterInsertAdapter()

  public override suspend fun insert(value: OlmForgetFallbackKeyAfter): Unit =
      performSuspending(database, false, true) { connection ->
    insertAdapter.insert(connection, value)
  }

  /**
   * Looks up the row with this id on a read-only connection and returns null when none exists.
   */
  public override suspend fun getById(id: Long): OlmForgetFallbackKeyAfter? =
      performSuspending(database, true, false) { connection ->
    val _sql: String = "SELECT * FROM OlmForgetFallbackKeyAfter WHERE id = ? LIMIT 1"
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfInstant: Int = getColumnIndexOrThrow(_stmt, "instant")
      val _result: OlmForgetFallbackKeyAfter?
      if (_stmt.step()) {
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpInstant: Instant
        // The column is first read as a nullable Long, so that SQL NULL reaches
        // InstantConverter.toInstant as null rather than as 0.
        val _tmp: Long?
        if (_stmt.isNull(_columnIndexOfInstant)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(_columnIndexOfInstant)
        }
        val _tmp_1: Instant? = InstantConverter.toInstant(_tmp)
        // If the column was NULL, or the converter returns null, getById throws
        // IllegalStateException instead of returning an entity without an instant.
        if (_tmp_1 == null) {
          throw IllegalStateException("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
        } else {
          _tmpInstant = _tmp_1
        }
        _result = OlmForgetFallbackKeyAfter(
            id = _tmpId,
            instant = _tmpInstant,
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
   * Removes the row with this id inside a write transaction; a missing id changes nothing.
   */
  public override suspend fun deleteById(id: Long): Unit = performSuspending(database, false, true) { connection ->
    val _sql: String = "DELETE FROM OlmForgetFallbackKeyAfter WHERE id = ?"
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
    val _sql: String = "DELETE FROM OlmForgetFallbackKeyAfter"
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  private class OlmForgetFallbackKeyAfterInsertAdapter : EntityInsertAdapter<OlmForgetFallbackKeyAfter>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `OlmForgetFallbackKeyAfter` (`id`,`instant`) VALUES (?,?)"

    protected override fun bind(statement: SQLiteStatement, `value`: OlmForgetFallbackKeyAfter) {
      statement.bindLong(1, value.id)
      // The Instant is converted to a nullable Long. A null result is bound as NULL at placeholder
      // 2, and any other value is bound as that Long.
      val _tmp: Long? = InstantConverter.fromInstant(value.instant)
      if (_tmp == null) {
        statement.bindNull(2)
      } else {
        statement.bindLong(2, _tmp)
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list; InstantConverter is called directly in bind and getById rather than
     * being listed here.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
