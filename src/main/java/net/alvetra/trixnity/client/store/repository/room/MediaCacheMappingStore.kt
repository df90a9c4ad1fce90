/*
 * Persists MediaCacheMapping rows in a Room database and reads them back by cacheUri, behind the
 * MediaCacheMappingRepository interface. Every public method runs its SQL through
 * performSuspending on the injected RoomDatabase. The lookup uses a read-only connection, while
 * insert and both deletes use a writable connection inside a transaction. Inserts go through a
 * private adapter whose INSERT OR REPLACE statement binds fifteen columns by position, and
 * getByCacheUri maps the same columns back by name. Both sides must therefore change together when
 * a column is added or renamed. Booleans are stored as 0/1 integers and absent nullable properties
 * as SQL NULL.
 */
package net.alvetra.trixnity.client.store.repository.room

import kotlin.reflect.KClass
import androidx.room.EntityInsertAdapter
import unnamed.MediaCacheMapping
import unnamed.MediaCacheMappingRepository
import androidx.sqlite.SQLiteStatement
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending

public class MediaCacheMappingStore(
  private val database: RoomDatabase,
) : MediaCacheMappingRepository {
  /**
   * Created once per store and reused by every insert call; it holds the INSERT OR REPLACE text
   * and the positional binding of a MediaCacheMapping.
   */
  private val insertAdapter: EntityInsertAdapter<MediaCacheMapping> = MediaCacheMappingInsertAdapter()

  /**
   * Writes one mapping with the flags false, true, which ask for a writable connection inside a
   * transaction. Because the statement is INSERT OR REPLACE, a value that collides with an
   * existing row on a key overwrites that row instead of failing.
   */
  public override suspend fun insert(value: MediaCacheMapping): Unit = performSuspending(database, false, true) { connection ->
    insertAdapter.insert(connection, value)
  }

  /**
   * Returns the first row whose cacheUri equals the argument, or null when none matches. The flags
   * true, false ask for a read-only connection without a transaction. The statement is prepared,
   * bound, stepped once and closed in the finally block, even when a column lookup or a read
   * throws.
   */
  public override suspend fun getByCacheUri(cacheUri: String): MediaCacheMapping? = performSuspending(database, true, false) { connection ->
    val _sql: String = "SELECT * FROM MediaCacheMapping WHERE cacheUri = ? LIMIT 1"
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, cacheUri)
      // Column positions are resolved by name from the SELECT * result rather than assumed, so the
      // table's physical column order does not matter; a missing column throws before any row is
      // read.
      val _columnIndexOfCacheUri: Int = getColumnIndexOrThrow(_stmt, "cacheUri")
      val _columnIndexOfCacheFilename: Int = getColumnIndexOrThrow(_stmt, "cacheFilename")
      val _columnIndexOfMxcUri: Int = getColumnIndexOrThrow(_stmt, "mxcUri")
      val _columnIndexOfFilename: Int = getColumnIndexOrThrow(_stmt, "filename")
      val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
      val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "contentType")
      val _columnIndexOfCompressIfPossible: Int = getColumnIndexOrThrow(_stmt, "compressIfPossible")
      val _columnIndexOfProcessed: Int = getColumnIndexOrThrow(_stmt, "processed")
      val _columnIndexOfThumbnailMxcUri: Int = getColumnIndexOrThrow(_stmt, "thumbnailMxcUri")
      val _columnIndexOfThumbnailFilename: Int = getColumnIndexOrThrow(_stmt, "thumbnailFilename")
      val _columnIndexOfThumbnailWidth: Int = getColumnIndexOrThrow(_stmt, "thumbnailWidth")
      val _columnIndexOfThumbnailHeight: Int = getColumnIndexOrThrow(_stmt, "thumbnailHeight")
      val _columnIndexOfThumbnailSize: Int = getColumnIndexOrThrow(_stmt, "thumbnailSize")
      val _columnIndexOfThumbnailMimeType: Int = getColumnIndexOrThrow(_stmt, "thumbnailMimeType")
      val _columnIndexOfThumbnailBlurhash: Int = getColumnIndexOrThrow(_stmt, "thumbnailBlurhash")
      // When step() reports no row, the else branch sets this to null, so an unknown cacheUri
      // yields null rather than an exception.
      val _result: MediaCacheMapping?
      if (_stmt.step()) {
        val _tmpCacheUri: String
        _tmpCacheUri = _stmt.getText(_columnIndexOfCacheUri)
        val _tmpCacheFilename: String
        _tmpCacheFilename = _stmt.getText(_columnIndexOfCacheFilename)
        // Each nullable column is checked with isNull first, so SQL NULL becomes Kotlin null
        // instead of being read as text or a number.
        val _tmpMxcUri: String?
        if (_stmt.isNull(_columnIndexOfMxcUri)) {
          _tmpMxcUri = null
        } else {
          _tmpMxcUri = _stmt.getText(_columnIndexOfMxcUri)
        }
        val _tmpFilename: String?
        if (_stmt.isNull(_columnIndexOfFilename)) {
          _tmpFilename = null
        } else {
          _tmpFilename = _stmt.getText(_columnIndexOfFilename)
        }
        // size, like cacheUri and cacheFilename, is read without a null check because the entity
        // property is non-null.
        val _tmpSize: Long
        _tmpSize = _stmt.getLong(_columnIndexOfSize)
        val _tmpContentType: String?
        if (_stmt.isNull(_columnIndexOfContentType)) {
          _tmpContentType = null
        } else {
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
        }
        val _tmpCompressIfPossible: Boolean
        val _tmp: Int
        // The flag is stored as an integer and any non-zero value reads as true: a stored 0 gives
        // false, and 1 or 2 give true.
        _tmp = _stmt.getLong(_columnIndexOfCompressIfPossible).toInt()
        _tmpCompressIfPossible = _tmp != 0
        val _tmpProcessed: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfProcessed).toInt()
        _tmpProcessed = _tmp_1 != 0
        val _tmpThumbnailMxcUri: String?
        if (_stmt.isNull(_columnIndexOfThumbnailMxcUri)) {
          _tmpThumbnailMxcUri = null
        } else {
          _tmpThumbnailMxcUri = _stmt.getText(_columnIndexOfThumbnailMxcUri)
        }
        val _tmpThumbnailFilename: String?
        if (_stmt.isNull(_columnIndexOfThumbnailFilename)) {
          _tmpThumbnailFilename = null
        } else {
          _tmpThumbnailFilename = _stmt.getText(_columnIndexOfThumbnailFilename)
        }
        val _tmpThumbnailWidth: Long?
        if (_stmt.isNull(_columnIndexOfThumbnailWidth)) {
          _tmpThumbnailWidth = null
        } else {
          _tmpThumbnailWidth = _stmt.getLong(_columnIndexOfThumbnailWidth)
        }
        val _tmpThumbnailHeight: Long?
        if (_stmt.isNull(_columnIndexOfThumbnailHeight)) {
          _tmpThumbnailHeight = null
        } else {
          _tmpThumbnailHeight = _stmt.getLong(_columnIndexOfThumbnailHeight)
        }
        val _tmpThumbnailSize: Long?
        if (_stmt.isNull(_columnIndexOfThumbnailSize)) {
          _tmpThumbnailSize = null
        } else {
          _tmpThumbnailSize = _stmt.getLong(_columnIndexOfThumbnailSize)
        }
        val _tmpThumbnailMimeType: String?
        if (_stmt.isNull(_columnIndexOfThumbnailMimeType)) {
          _tmpThumbnailMimeType = null
        } else {
          _tmpThumbnailMimeType = _stmt.getText(_columnIndexOfThumbnailMimeType)
        }
        val _tmpThumbnailBlurhash: String?
        if (_stmt.isNull(_columnIndexOfThumbnailBlurhash)) {
          _tmpThumbnailBlurhash = null
        } else {
          _tmpThumbnailBlurhash = _stmt.getText(_columnIndexOfThumbnailBlurhash)
        }
        _result = MediaCacheMapping(
            cacheUri = _tmpCacheUri,
            cacheFilename = _tmpCacheFilename,
            mxcUri = _tmpMxcUri,
            filename = _tmpFilename,
            size = _tmpSize,
            contentType = _tmpContentType,
            compressIfPossible = _tmpCompressIfPossible,
            processed = _tmpProcessed,
            thumbnailMxcUri = _tmpThumbnailMxcUri,
            thumbnailFilename = _tmpThumbnailFilename,
            thumbnailWidth = _tmpThumbnailWidth,
            thumbnailHeight = _tmpThumbnailHeight,
            thumbnailSize = _tmpThumbnailSize,
            thumbnailMimeType = _tmpThumbnailMimeType,
            thumbnailBlurhash = _tmpThumbnailBlurhash,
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
   * Removes the row with this cacheUri inside a write transaction; when no row matches, step()
   * finishes and nothing changes.
   */
  public override suspend fun deleteByCacheUri(cacheUri: String): Unit = performSuspending(database, false, true) { connection ->
    val _sql: String = "DELETE FROM MediaCacheMapping WHERE cacheUri = ?"
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, cacheUri)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Empties the whole MediaCacheMapping table in one statement.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(database, false, true) { connection ->
    val _sql: String = "DELETE FROM MediaCacheMapping"
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Supplies the SQL and the binding that EntityInsertAdapter.insert uses for each value passed to
   * insert.
   */
  private class MediaCacheMappingInsertAdapter : EntityInsertAdapter<MediaCacheMapping>() {
    /**
     * The order of the column list fixes the placeholder positions: cacheUri is 1, size is 5,
     * compressIfPossible is 7, processed is 8 and thumbnailBlurhash is 15. bind must use exactly
     * these indices.
     */
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `MediaCacheMapping` (`cacheUri`,`cacheFilename`,`mxcUri`,`filename`,`size`,`contentType`,`compressIfPossible`,`processed`,`thumbnailMxcUri`,`thumbnailFilename`,`thumbnailWidth`,`thumbnailHeight`,`thumbnailSize`,`thumbnailMimeType`,`thumbnailBlurhash`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Binds all fifteen placeholders. A nullable property that is absent is bound with bindNull,
     * so the column holds SQL NULL, which getByCacheUri turns back into null.
     */
    protected override fun bind(statement: SQLiteStatement, `value`: MediaCacheMapping) {
      statement.bindText(1, value.cacheUri)
      statement.bindText(2, value.cacheFilename)
      val _tmpMxcUri: String? = value.mxcUri
      if (_tmpMxcUri == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpMxcUri)
      }
      val _tmpFilename: String? = value.filename
      if (_tmpFilename == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpFilename)
      }
      statement.bindLong(5, value.size)
      val _tmpContentType: String? = value.contentType
      if (_tmpContentType == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpContentType)
      }
      // Encodes the flag as 1 or 0, which the != 0 test in getByCacheUri reverses.
      val _tmp: Int = if (value.compressIfPossible) 1 else 0
      statement.bindLong(7, _tmp.toLong())
      val _tmp_1: Int = if (value.processed) 1 else 0
      statement.bindLong(8, _tmp_1.toLong())
      val _tmpThumbnailMxcUri: String? = value.thumbnailMxcUri
      if (_tmpThumbnailMxcUri == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmpThumbnailMxcUri)
      }
      val _tmpThumbnailFilename: String? = value.thumbnailFilename
      if (_tmpThumbnailFilename == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, _tmpThumbnailFilename)
      }
      // Thumbnail width, height and size are nullable Longs: a missing width binds NULL at 11, and
      // a width of 320 binds 320.
      val _tmpThumbnailWidth: Long? = value.thumbnailWidth
      if (_tmpThumbnailWidth == null) {
        statement.bindNull(11)
      } else {
        statement.bindLong(11, _tmpThumbnailWidth)
      }
      val _tmpThumbnailHeight: Long? = value.thumbnailHeight
      if (_tmpThumbnailHeight == null) {
        statement.bindNull(12)
      } else {
        statement.bindLong(12, _tmpThumbnailHeight)
      }
      val _tmpThumbnailSize: Long? = value.thumbnailSize
      if (_tmpThumbnailSize == null) {
        statement.bindNull(13)
      } else {
        statement.bindLong(13, _tmpThumbnailSize)
      }
      val _tmpThumbnailMimeType: String? = value.thumbnailMimeType
      if (_tmpThumbnailMimeType == null) {
        statement.bindNull(14)
      } else {
        statement.bindText(14, _tmpThumbnailMimeType)
      }
      val _tmpThumbnailBlurhash: String? = value.thumbnailBlurhash
      if (_tmpThumbnailBlurhash == null) {
        statement.bindNull(15)
      } else {
        statement.bindText(15, _tmpThumbnailBlurhash)
      }
    }
  }

  /**
   * Reports the type converter classes this store needs; the list is empty because every column
   * maps directly to text, an integer or NULL.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
