/*
 * Stores MediaMeta records in a Room database behind MediaMetaRepository and looks them up by
 * cacheUri. insert goes through a private INSERT OR REPLACE adapter that binds eight columns by
 * position. getByCacheUri reads the same columns back by name into a MediaMeta, and deleteAll
 * clears the table. Reads run through performSuspending on a read-only connection, and writes on a
 * writable connection inside a transaction. This store offers no per-key delete, so an entry is
 * removed only by clearing the table or replaced by inserting under the same key.
 */
package net.alvetra.trixnity.client.store.repository.room

import kotlin.reflect.KClass
import androidx.room.EntityInsertAdapter
import unnamed.MediaMeta
import unnamed.MediaMetaRepository
import androidx.sqlite.SQLiteStatement
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending

public class MediaMetaStore(
  private val database: RoomDatabase,
) : MediaMetaRepository {
  /**
   * Created once and reused by insert; it holds the statement text and the positional binding of
   * the eight MediaMeta columns.
   */
  private val insertAdapter: EntityInsertAdapter<MediaMeta> = MediaMetaInsertAdapter()

  /**
   * Writes inside a transaction; a conflicting existing row is replaced rather than causing an
   * error.
   */
  public override suspend fun insert(value: MediaMeta): Unit = performSuspending(database, false, true) { connection ->
    insertAdapter.insert(connection, value)
  }

  /**
   * Returns the first row with a matching cacheUri, or null when there is none. The statement is
   * closed in finally whether the read succeeds or throws.
   */
  public override suspend fun getByCacheUri(cacheUri: String): MediaMeta? = performSuspending(database, true, false) { connection ->
    val _sql: String = "SELECT * FROM MediaMeta WHERE cacheUri = ? LIMIT 1"
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, cacheUri)
      val _columnIndexOfCacheUri: Int = getColumnIndexOrThrow(_stmt, "cacheUri")
      val _columnIndexOfMxcUrl: Int = getColumnIndexOrThrow(_stmt, "mxcUrl")
      val _columnIndexOfFullFilename: Int = getColumnIndexOrThrow(_stmt, "fullFilename")
      val _columnIndexOfOriginalFilename: Int = getColumnIndexOrThrow(_stmt, "originalFilename")
      val _columnIndexOfFileSize: Int = getColumnIndexOrThrow(_stmt, "fileSize")
      val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "contentType")
      val _columnIndexOfIsThumbnail: Int = getColumnIndexOrThrow(_stmt, "isThumbnail")
      val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
      val _result: MediaMeta?
      if (_stmt.step()) {
        val _tmpCacheUri: String
        _tmpCacheUri = _stmt.getText(_columnIndexOfCacheUri)
        // mxcUrl and fullFilename are read without null checks, matching their non-null
        // properties.
        val _tmpMxcUrl: String
        _tmpMxcUrl = _stmt.getText(_columnIndexOfMxcUrl)
        val _tmpFullFilename: String
        _tmpFullFilename = _stmt.getText(_columnIndexOfFullFilename)
        val _tmpOriginalFilename: String?
        if (_stmt.isNull(_columnIndexOfOriginalFilename)) {
          _tmpOriginalFilename = null
        } else {
          _tmpOriginalFilename = _stmt.getText(_columnIndexOfOriginalFilename)
        }
        // A NULL fileSize stays null, which is distinct from a stored size of 0.
        val _tmpFileSize: Long?
        if (_stmt.isNull(_columnIndexOfFileSize)) {
          _tmpFileSize = null
        } else {
          _tmpFileSize = _stmt.getLong(_columnIndexOfFileSize)
        }
        val _tmpContentType: String?
        if (_stmt.isNull(_columnIndexOfContentType)) {
          _tmpContentType = null
        } else {
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
        }
        val _tmpIsThumbnail: Boolean
        val _tmp: Int
        // The integer is decoded as true when it is non-zero, so 0 gives false and 1 gives true.
        _tmp = _stmt.getLong(_columnIndexOfIsThumbnail).toInt()
        _tmpIsThumbnail = _tmp != 0
        val _tmpTimestamp: Long
        // The timestamp is passed through as a raw Long; this store does not interpret its unit.
        _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
        _result = MediaMeta(
            cacheUri = _tmpCacheUri,
            mxcUrl = _tmpMxcUrl,
            fullFilename = _tmpFullFilename,
            originalFilename = _tmpOriginalFilename,
            fileSize = _tmpFileSize,
            contentType = _tmpContentType,
            isThumbnail = _tmpIsThumbnail,
            timestamp = _tmpTimestamp,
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
   * Deletes every MediaMeta row inside a write transaction.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(database, false, true) { connection ->
    val _sql: String = "DELETE FROM MediaMeta"
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  private class MediaMetaInsertAdapter : EntityInsertAdapter<MediaMeta>() {
    /**
     * Placeholder positions follow this column list: cacheUri is 1, originalFilename is 4,
     * isThumbnail is 7 and timestamp is 8, and bind relies on that order.
     */
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `MediaMeta` (`cacheUri`,`mxcUrl`,`fullFilename`,`originalFilename`,`fileSize`,`contentType`,`isThumbnail`,`timestamp`) VALUES (?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, `value`: MediaMeta) {
      statement.bindText(1, value.cacheUri)
      statement.bindText(2, value.mxcUrl)
      statement.bindText(3, value.fullFilename)
      val _tmpOriginalFilename: String? = value.originalFilename
      if (_tmpOriginalFilename == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpOriginalFilename)
      }
      val _tmpFileSize: Long? = value.fileSize
      if (_tmpFileSize == null) {
        statement.bindNull(5)
      } else {
        statement.bindLong(5, _tmpFileSize)
      }
      val _tmpContentType: String? = value.contentType
      if (_tmpContentType == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpContentType)
      }
      // Stores the flag as 1 or 0 so that the != 0 test on read restores it.
      val _tmp: Int = if (value.isThumbnail) 1 else 0
      statement.bindLong(7, _tmp.toLong())
      statement.bindLong(8, value.timestamp)
    }
  }

  public companion object {
    /**
     * No type converters are needed because all eight columns are plain text or integers.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
