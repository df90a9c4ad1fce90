/*
 * Connects the abstract database class to SQLite through a Room open delegate and hands out one
 * lazily built DAO per accessor. Room uses the delegate to build, check or wipe the schema:
 * createAllTables builds 31 data tables plus room_master_table on a fresh file, and
 * onValidateSchema compares each live table column by column against the shape it expects. The
 * same 31 table names appear in the invalidation tracker, clearAllTables, createAllTables,
 * dropAllTables and onValidateSchema, so adding, renaming or removing a table means editing all
 * five together. Each DAO is built with this instance, and the type-converter map links each DAO
 * interface to the converters its implementation reports.
 */
package net.alvetra.trixnity.client.store.repository.room

import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass
import unnamed.AccountDao
import unnamed.CrossSigningKeysDao
import unnamed.DeviceKeysDao
import net.alvetra.trixnity.client.store.repository.room.GlobalAccountDataDao
import unnamed.InboundMegolmMessageIndexDao
import unnamed.InboundMegolmSessionDao
import unnamed.KeyChainLinkDao
import unnamed.KeyVerificationStateDao
import unnamed.MediaCacheMappingRepository
import unnamed.MediaMetaRepository
import unnamed.OlmAccountRepository
import unnamed.OlmForgetFallbackKeyAfterRepository
import unnamed.OlmSessionDao
import net.alvetra.trixnity.client.store.repository.room.OutboundMegolmSessionDao
import net.alvetra.trixnity.client.store.repository.room.OutdatedKeysDao
import net.alvetra.trixnity.client.store.repository.room.PendingTimelineEventRefetchDao
import unnamed.ProfileDao
import unnamed.RoomAccountDataDao
import unnamed.RoomDao
import unnamed.RoomKeyRequestDao
import androidx.room.RoomOpenDelegate
import unnamed.RoomOutboxMessageDao
import net.alvetra.trixnity.client.store.repository.room.RoomStateDao
import net.alvetra.trixnity.client.store.repository.room.RoomUserDao
import unnamed.RoomUserReceiptsDao
import unnamed.SecretKeyRequestDao
import unnamed.SecretsDao
import unnamed.ServerDataDao
import androidx.sqlite.SQLiteConnection
import androidx.room.util.TableInfo
import unnamed.TalkPermissionsStore
import net.alvetra.trixnity.client.store.repository.room.TimelineEventDao
import unnamed.TimelineEventRelationStore
import unnamed.TokenRepository
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.execSQL

/**
 * The concrete database. Each of its 31 DAO fields is a Kotlin lazy, and lazy's default
 * synchronized mode builds the DAO at most once, on the first call to its accessor. After that,
 * every caller gets that same instance. The unchecked-cast suppression applies to the whole class.
 */
@Suppress("UNCHECKED_CAST")
public class TrixnityRoomDatabase_Impl : TrixnityRoomDatabase() {
  /**
   * Built only when token() is first called. TokenRepository2 is constructed for the
   * TokenRepository type here and also supplies the converter list under that key in
   * getRequiredTypeConverterClasses, so replacing the implementation means changing both places.
   */
  public val _tokenDao: Lazy<TokenRepository> = lazy {
    TokenRepository2(this)
  }

  public val _accountDao: Lazy<AccountDao> = lazy {
    AccountDao_Impl(this)
  }

  public val _serverDataDao: Lazy<ServerDataDao> = lazy {
    ServerDataDao_Impl(this)
  }

  public val _talkPermissionsDao: Lazy<TalkPermissionsStore> = lazy {
    TalkPermissionsRepository(this)
  }

  public val _profileDao: Lazy<ProfileDao> = lazy {
    ProfileDao_Impl(this)
  }

  public val _crossSigningKeysDao: Lazy<CrossSigningKeysDao> = lazy {
    CrossSigningKeysDao_Impl(this)
  }

  public val _deviceKeysDao: Lazy<DeviceKeysDao> = lazy {
    DeviceKeysRepository(this)
  }

  /**
   * Here the name used as the field type is also the one called with this to build the value. In
   * getRequiredTypeConverterClasses the same name both keys the map and supplies the converters.
   * OutboundMegolmSessionDao, OutdatedKeysDao, RoomStateDao, RoomUserDao, TimelineEventDao and
   * PendingTimelineEventRefetchDao follow the same pattern.
   */
  public val _globalAccountDataDao: Lazy<GlobalAccountDataDao> = lazy {
    GlobalAccountDataDao(this)
  }

  public val _inboundMegolmMessageIndexDao: Lazy<InboundMegolmMessageIndexDao> = lazy {
    InboundMegolmMessageIndexDao_Impl(this)
  }

  public val _inboundMegolmSessionDao: Lazy<InboundMegolmSessionDao> = lazy {
    InboundMegolmSessionDao_Impl(this)
  }

  public val _keyChainLinkDao: Lazy<KeyChainLinkDao> = lazy {
    KeyChainLinkDao_Impl(this)
  }

  public val _keyVerificationStateDao: Lazy<KeyVerificationStateDao> = lazy {
    KeyVerificationStateDao_Impl(this)
  }

  /**
   * The field is named like a DAO but is typed as MediaCacheMappingRepository and filled by
   * MediaCacheMappingStore. mediaCacheMapping() returns this lazy's value, so the field type, the
   * constructed class and the converter entry for that interface have to stay aligned.
   */
  public val _mediaCacheMappingDao: Lazy<MediaCacheMappingRepository> = lazy {
    MediaCacheMappingStore(this)
  }

  public val _mediaMetaDao: Lazy<MediaMetaRepository> = lazy {
    MediaMetaStore(this)
  }

  public val _olmAccountDao: Lazy<OlmAccountRepository> = lazy {
    OlmAccountStore(this)
  }

  public val _olmForgetFallbackKeyAfterDao: Lazy<OlmForgetFallbackKeyAfterRepository> = lazy {
    OlmForgetFallbackKeyAfterStore(this)
  }

  public val _olmSessionDao: Lazy<OlmSessionDao> = lazy {
    OlmSessionDao_Impl(this)
  }

  public val _outboundMegolmSessionDao: Lazy<OutboundMegolmSessionDao> = lazy {
    OutboundMegolmSessionDao(this)
  }

  public val _outdatedKeysDao: Lazy<OutdatedKeysDao> = lazy {
    OutdatedKeysDao(this)
  }

  public val _roomAccountDataDao: Lazy<RoomAccountDataDao> = lazy {
    RoomAccountDataDao_Impl(this)
  }

  public val _roomKeyRequestDao: Lazy<RoomKeyRequestDao> = lazy {
    RoomKeyRequestDao_Impl(this)
  }

  /**
   * Serves roomOutboxMessage(). In every table list of this file, the outbox table is named
   * RoomOutboxMessage2, while the interface and accessor keep the name without the suffix.
   */
  public val _roomOutboxMessageDao: Lazy<RoomOutboxMessageDao> = lazy {
    RoomOutboxMessageDao_Impl(this)
  }

  public val _roomDao: Lazy<RoomDao> = lazy {
    RoomDao_Impl(this)
  }

  public val _roomStateDao: Lazy<RoomStateDao> = lazy {
    RoomStateDao(this)
  }

  public val _roomUserDao: Lazy<RoomUserDao> = lazy {
    RoomUserDao(this)
  }

  public val _roomUserReceiptsDao: Lazy<RoomUserReceiptsDao> = lazy {
    RoomUserReceiptsDao_Impl(this)
  }

  public val _secretKeyRequestDao: Lazy<SecretKeyRequestDao> = lazy {
    SecretKeyRequestDao_Impl(this)
  }

  public val _secretsDao: Lazy<SecretsDao> = lazy {
    SecretsDao_Impl(this)
  }

  public val _timelineEventRelationDao: Lazy<TimelineEventRelationStore> = lazy {
    TimelineEventRelationRepository(this)
  }

  public val _timelineEventDao: Lazy<TimelineEventDao> = lazy {
    TimelineEventDao(this)
  }

  public val _pendingTimelineEventRefetchDao: Lazy<PendingTimelineEventRefetchDao> = lazy {
    PendingTimelineEventRefetchDao(this)
  }

  /**
   * The tracker gets an empty shadow-table map, an empty view map and the 31 table names. A write
   * to a table missing from this list would not notify observers of queries on that table. The
   * list must therefore mirror createAllTables exactly, including the RoomOutboxMessage2 spelling.
   */
  public override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this,
    mutableMapOf<String, String>(), mutableMapOf<String, Set<String>>(),
      "Token","Account","ServerData","TalkPermissions","Profile","CrossSigningKeys","DeviceKeys","GlobalAccountData","InboundMegolmMessageIndex","InboundMegolmSession","KeyChainLink","KeyVerificationState","MediaCacheMapping","MediaMeta","OlmAccount","OlmForgetFallbackKeyAfter",
      "OlmSession","OutboundMegolmSession","OutdatedKeys","RoomAccountData","RoomKeyRequest","RoomOutboxMessage2","Room","RoomState","RoomUser","RoomUserReceipts","SecretKeyRequest","Secrets","TimelineEventRelation","TimelineEvent","PendingTimelineEventRefetch")

  /**
   * performClear deletes the rows of every listed table but keeps the tables themselves. The false
   * argument means no foreign keys need handling, which matches the empty foreign-key sets
   * expected in onValidateSchema. A table left out of this list would keep its rows after a clear.
   */
  public override fun clearAllTables() {
    super.performClear(false, "Token","Account","ServerData","TalkPermissions","Profile","CrossSigningKeys","DeviceKeys","GlobalAccountData","InboundMegolmMessageIndex","InboundMegolmSession","KeyChainLink","KeyVerificationState","MediaCacheMapping","MediaMeta","OlmAccount","OlmForgetFallbackKeyAfter",
      "OlmSession","OutboundMegolmSession","OutdatedKeys","RoomAccountData","RoomKeyRequest","RoomOutboxMessage2","Room","RoomState","RoomUser","RoomUserReceipts","SecretKeyRequest","Secrets","TimelineEventRelation","TimelineEvent","PendingTimelineEventRefetch")
  }

  /**
   * Builds the delegate Room consults when it opens the file. createAllTables builds a fresh
   * schema, dropAllTables wipes it, and onValidateSchema confirms the live tables match. The empty
   * and one-line hooks run around those steps.
   */
  public override fun createOpenDelegate(): RoomOpenDelegate {
    // 12 is the schema version. The first hash is the identity hash, and it must equal the literal
    // that createAllTables writes into room_master_table, because Room compares the stored value
    // with it when opening. The second string is the legacy identity hash, the other value Room
    // accepts in that comparison.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(12,
        "02ae69caa690eab8569917e8714a98a6", "3ec84ae860386f02947cc96babbb42d6") {
      // Every statement uses IF NOT EXISTS, so on a file that already holds some tables, those
      // tables and their rows stay untouched and only the missing ones are added. Column names,
      // types, NOT NULL clauses and PRIMARY KEY order here must match the TableInfo expectations
      // in onValidateSchema column for column.
      public override fun createAllTables(connection: SQLiteConnection) {
        // Only id is NOT NULL. userId, deviceId and both token columns may be NULL, which matches
        // the false not-null flags for those four columns in the first validation block.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Token` (`id` INTEGER NOT NULL, `userId` TEXT, `deviceId` TEXT, `accessToken` TEXT, `refreshToken` TEXT, PRIMARY KEY(`id`))")
        // isLocked is INTEGER NOT NULL, so every row must carry a value for it. Every other
        // non-key column, from olmPickleKey to avatarUrl, accepts NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Account` (`id` INTEGER NOT NULL, `olmPickleKey` TEXT, `baseUrl` TEXT, `userId` TEXT, `deviceId` TEXT, `syncBatchToken` TEXT, `filterId` TEXT, `backgroundFilterId` TEXT, `displayName` TEXT, `avatarUrl` TEXT, `isLocked` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // ServerData and the next table, TalkPermissions, share one shape: an integer key and one
        // non-null text value per row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ServerData` (`id` INTEGER NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TalkPermissions` (`id` INTEGER NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Profile, CrossSigningKeys and DeviceKeys are keyed by userId alone, so each user has at
        // most one row per table, and the value column holds the whole entry as text.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Profile` (`userId` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`userId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CrossSigningKeys` (`userId` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`userId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DeviceKeys` (`userId` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`userId`))")
        // The key is the pair (type, key). The same key string may appear under different types,
        // but each exact pair occurs once. Validation expects type at primary-key position 1 and
        // key at position 2.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `GlobalAccountData` (`type` TEXT NOT NULL, `key` TEXT NOT NULL, `event` TEXT NOT NULL, PRIMARY KEY(`type`, `key`))")
        // Three-column key (sessionId, roomId, messageIndex). For example, session S in room R may
        // store index 0 and index 1 as separate rows, but a second row for S, R, 0 collides with
        // the key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `InboundMegolmMessageIndex` (`sessionId` TEXT NOT NULL, `roomId` TEXT NOT NULL, `messageIndex` INTEGER NOT NULL, `eventId` TEXT NOT NULL, `originTimestamp` INTEGER NOT NULL, PRIMARY KEY(`sessionId`, `roomId`, `messageIndex`))")
        // Keyed by (senderKey, sessionId, roomId). firstKnownIndex, hasBeenBackedUp and isTrusted
        // are INTEGER NOT NULL, so each insert must supply explicit values for all three.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `InboundMegolmSession` (`senderKey` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `roomId` TEXT NOT NULL, `firstKnownIndex` INTEGER NOT NULL, `hasBeenBackedUp` INTEGER NOT NULL, `isTrusted` INTEGER NOT NULL, `senderSigningKey` TEXT NOT NULL, `forwardingCurve25519KeyChain` TEXT NOT NULL, `pickled` TEXT NOT NULL, PRIMARY KEY(`senderKey`, `sessionId`, `roomId`))")
        // All six columns form the key and there is no other column. A row is therefore nothing
        // but the link itself, and the same six-value link can be stored only once.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `KeyChainLink` (`signingUserId` TEXT NOT NULL, `signingKeyId` TEXT NOT NULL, `signingKeyValue` TEXT NOT NULL, `signedUserId` TEXT NOT NULL, `signedKeyId` TEXT NOT NULL, `signedKeyValue` TEXT NOT NULL, PRIMARY KEY(`signingUserId`, `signingKeyId`, `signingKeyValue`, `signedUserId`, `signedKeyId`, `signedKeyValue`))")
        // Keyed by (keyId, keyAlgorithm), so one key id may hold separate verification states
        // under different algorithms.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `KeyVerificationState` (`keyId` TEXT NOT NULL, `keyAlgorithm` TEXT NOT NULL, `verificationState` TEXT NOT NULL, PRIMARY KEY(`keyId`, `keyAlgorithm`))")
        // Only cacheUri, cacheFilename, size, compressIfPossible and processed are NOT NULL.
        // mxcUri, filename, contentType and all seven thumbnail columns may be NULL, and
        // validation mirrors this with false not-null flags.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `MediaCacheMapping` (`cacheUri` TEXT NOT NULL, `cacheFilename` TEXT NOT NULL, `mxcUri` TEXT, `filename` TEXT, `size` INTEGER NOT NULL, `contentType` TEXT, `compressIfPossible` INTEGER NOT NULL, `processed` INTEGER NOT NULL, `thumbnailMxcUri` TEXT, `thumbnailFilename` TEXT, `thumbnailWidth` INTEGER, `thumbnailHeight` INTEGER, `thumbnailSize` INTEGER, `thumbnailMimeType` TEXT, `thumbnailBlurhash` TEXT, PRIMARY KEY(`cacheUri`))")
        // Here the remote column is named mxcUrl and is NOT NULL, unlike the nullable mxcUri in
        // MediaCacheMapping. originalFilename, fileSize and contentType may be NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `MediaMeta` (`cacheUri` TEXT NOT NULL, `mxcUrl` TEXT NOT NULL, `fullFilename` TEXT NOT NULL, `originalFilename` TEXT, `fileSize` INTEGER, `contentType` TEXT, `isThumbnail` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`cacheUri`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `OlmAccount` (`id` INTEGER NOT NULL, `pickled` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // instant is INTEGER NOT NULL, so the value kept under each id is stored as a number and
        // can never be absent.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `OlmForgetFallbackKeyAfter` (`id` INTEGER NOT NULL, `instant` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // OlmSession holds one row per senderKey, and the next table, OutboundMegolmSession, holds
        // one row per roomId, each with a single text value.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `OlmSession` (`senderKey` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`senderKey`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `OutboundMegolmSession` (`roomId` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`roomId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `OutdatedKeys` (`id` INTEGER NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Like GlobalAccountData but scoped by room. The key is (roomId, type, key), in that
        // primary-key order.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `RoomAccountData` (`roomId` TEXT NOT NULL, `type` TEXT NOT NULL, `key` TEXT NOT NULL, `event` TEXT NOT NULL, PRIMARY KEY(`roomId`, `type`, `key`))")
        // RoomKeyRequest and SecretKeyRequest use a TEXT id as key, unlike the INTEGER ids of
        // Token, Account, ServerData, Secrets and the other integer-keyed tables.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `RoomKeyRequest` (`id` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // The table name carries the 2 suffix, and every list in this file uses that spelling.
        // Rows are keyed by (roomId, transactionId), and contentType is NOT NULL as well.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `RoomOutboxMessage2` (`roomId` TEXT NOT NULL, `transactionId` TEXT NOT NULL, `value` TEXT NOT NULL, `contentType` TEXT NOT NULL, PRIMARY KEY(`roomId`, `transactionId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Room` (`roomId` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`roomId`))")
        // Keyed by (roomId, type, stateKey), so a room holds at most one event for each type and
        // state-key pair.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `RoomState` (`roomId` TEXT NOT NULL, `type` TEXT NOT NULL, `stateKey` TEXT NOT NULL, `event` TEXT NOT NULL, PRIMARY KEY(`roomId`, `type`, `stateKey`))")
        // RoomUser and RoomUserReceipts share the same (userId, roomId) key, with userId first in
        // the primary key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `RoomUser` (`userId` TEXT NOT NULL, `roomId` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`userId`, `roomId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `RoomUserReceipts` (`userId` TEXT NOT NULL, `roomId` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`userId`, `roomId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SecretKeyRequest` (`id` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Secrets` (`id` INTEGER NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Four-column key (roomId, eventId, relationType, relatedEventId). One event may relate to
        // many others, and by several types, but each exact relation is stored once. timestamp
        // sits outside the key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TimelineEventRelation` (`roomId` TEXT NOT NULL, `eventId` TEXT NOT NULL, `relationType` TEXT NOT NULL, `relatedEventId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`roomId`, `eventId`, `relationType`, `relatedEventId`))")
        // Keyed by (roomId, eventId). threadId is the only nullable column, so events without a
        // thread keep NULL there.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TimelineEvent` (`roomId` TEXT NOT NULL, `eventId` TEXT NOT NULL, `value` TEXT NOT NULL, `threadId` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`roomId`, `eventId`))")
        // Keyed by (roomId, eventId) like TimelineEvent. enqueuedAtMillis and failureCount are
        // both INTEGER NOT NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PendingTimelineEventRefetch` (`roomId` TEXT NOT NULL, `eventId` TEXT NOT NULL, `enqueuedAtMillis` INTEGER NOT NULL, `failureCount` INTEGER NOT NULL, PRIMARY KEY(`roomId`, `eventId`))")
        // Room's own bookkeeping table, created alongside the data tables. It is not listed in the
        // tracker, in clearAllTables or in dropAllTables, so it survives both a clear and a drop
        // of all tables.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on the fixed row id 42 keeps a single row however often this runs. The
        // hash text must equal the delegate's first hash argument, because Room compares the
        // stored value with that argument when opening the file.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '02ae69caa690eab8569917e8714a98a6')")
      }

      // Drops only the 31 data tables and never room_master_table. No table declares foreign keys,
      // so the drop order carries no dependency, and IF EXISTS lets this run on a file where some
      // tables were never created.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `Token`")
        connection.execSQL("DROP TABLE IF EXISTS `Account`")
        connection.execSQL("DROP TABLE IF EXISTS `ServerData`")
        connection.execSQL("DROP TABLE IF EXISTS `TalkPermissions`")
        connection.execSQL("DROP TABLE IF EXISTS `Profile`")
        connection.execSQL("DROP TABLE IF EXISTS `CrossSigningKeys`")
        connection.execSQL("DROP TABLE IF EXISTS `DeviceKeys`")
        connection.execSQL("DROP TABLE IF EXISTS `GlobalAccountData`")
        connection.execSQL("DROP TABLE IF EXISTS `InboundMegolmMessageIndex`")
        connection.execSQL("DROP TABLE IF EXISTS `InboundMegolmSession`")
        connection.execSQL("DROP TABLE IF EXISTS `KeyChainLink`")
        connection.execSQL("DROP TABLE IF EXISTS `KeyVerificationState`")
        connection.execSQL("DROP TABLE IF EXISTS `MediaCacheMapping`")
        connection.execSQL("DROP TABLE IF EXISTS `MediaMeta`")
        connection.execSQL("DROP TABLE IF EXISTS `OlmAccount`")
        connection.execSQL("DROP TABLE IF EXISTS `OlmForgetFallbackKeyAfter`")
        connection.execSQL("DROP TABLE IF EXISTS `OlmSession`")
        connection.execSQL("DROP TABLE IF EXISTS `OutboundMegolmSession`")
        connection.execSQL("DROP TABLE IF EXISTS `OutdatedKeys`")
        connection.execSQL("DROP TABLE IF EXISTS `RoomAccountData`")
        connection.execSQL("DROP TABLE IF EXISTS `RoomKeyRequest`")
        connection.execSQL("DROP TABLE IF EXISTS `RoomOutboxMessage2`")
        connection.execSQL("DROP TABLE IF EXISTS `Room`")
        connection.execSQL("DROP TABLE IF EXISTS `RoomState`")
        connection.execSQL("DROP TABLE IF EXISTS `RoomUser`")
        connection.execSQL("DROP TABLE IF EXISTS `RoomUserReceipts`")
        connection.execSQL("DROP TABLE IF EXISTS `SecretKeyRequest`")
        connection.execSQL("DROP TABLE IF EXISTS `Secrets`")
        connection.execSQL("DROP TABLE IF EXISTS `TimelineEventRelation`")
        connection.execSQL("DROP TABLE IF EXISTS `TimelineEvent`")
        connection.execSQL("DROP TABLE IF EXISTS `PendingTimelineEventRefetch`")
      }

      // No extra rows or objects are set up on creation; the tables come solely from
      // createAllTables.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Runs on every open so that the tracker built by createInvalidationTracker is set up on
      // this connection before queries use it.
      public override fun onOpen(connection: SQLiteConnection) {
        this@TrixnityRoomDatabase_Impl.internalInitInvalidationTracker(connection)
      }

      // No preparation runs before migrations; any schema change comes from the migrations
      // themselves.
      public override fun onPreMigrate(connection: SQLiteConnection) {
      }

      // After migrations, Room's dropFtsSyncTriggers clears full-text-search sync triggers on the
      // connection. None of the tables declared here is a full-text-search table.
      public override fun onPostMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Checks the 31 tables in creation order and returns at the first table whose live shape
      // differs, so one failure hides any later ones. Each block builds the expected columns,
      // empty foreign-key and index sets, and a TableInfo from them. It then reads the real table
      // with TableInfo.read and compares the two.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val columns0 = mutableMapOf<String, TableInfo.Column>()
        // Column arguments are name, declared type, not-null flag, 1-based position in the primary
        // key (0 when outside it), and default value (null for none). Here id is INTEGER, not null
        // and first in the key, matching PRIMARY KEY(`id`).
        columns0.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        columns0.put("userId", TableInfo.Column("userId", "TEXT", false, 0, null, 1))
        columns0.put("deviceId", TableInfo.Column("deviceId", "TEXT", false, 0, null, 1))
        columns0.put("accessToken", TableInfo.Column("accessToken", "TEXT", false, 0, null, 1))
        columns0.put("refreshToken", TableInfo.Column("refreshToken", "TEXT", false, 0, null, 1))
        val foreignKeys0 = mutableSetOf<TableInfo.ForeignKey>()
        // Empty sets mean the live table must have no foreign keys and no index made with CREATE
        // INDEX. Adding such an index in SQL without listing it here makes this comparison fail.
        val indices0 = mutableSetOf<TableInfo.Index>()
        val existing0 = TableInfo("Token", columns0, foreignKeys0, indices0)
        val info0 = TableInfo.read(connection, "Token")
        // TableInfo equality compares the expected and the read descriptions. For example, a Token
        // table created without refreshToken reads back four columns instead of five, the maps
        // differ, and this branch returns.
        if (!(existing0 == info0)) {
          // The false result carries a message naming the table and its entity class, followed by
          // the expected and the found descriptions. trimMargin strips everything up to each
          // leading bar, so the text starts cleanly on each line.
          return RoomOpenDelegate.ValidationResult(false, """
              |Token(net.alvetra.trixnity.client.store.repository.room.RoomToken).
              | Expected:
              |""".trimMargin() + existing0 + """
              |
              | Found:
              |""".trimMargin() + info0)
        }
        // Eleven columns are expected. Only id and isLocked carry the not-null flag, matching the
        // NOT NULL clauses in createAllTables.
        val columns1 = mutableMapOf<String, TableInfo.Column>()
        columns1.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        columns1.put("olmPickleKey", TableInfo.Column("olmPickleKey", "TEXT", false, 0, null, 1))
        columns1.put("baseUrl", TableInfo.Column("baseUrl", "TEXT", false, 0, null, 1))
        columns1.put("userId", TableInfo.Column("userId", "TEXT", false, 0, null, 1))
        columns1.put("deviceId", TableInfo.Column("deviceId", "TEXT", false, 0, null, 1))
        columns1.put("syncBatchToken", TableInfo.Column("syncBatchToken", "TEXT", false, 0, null, 1))
        columns1.put("filterId", TableInfo.Column("filterId", "TEXT", false, 0, null, 1))
        columns1.put("backgroundFilterId", TableInfo.Column("backgroundFilterId", "TEXT", false, 0, null, 1))
        columns1.put("displayName", TableInfo.Column("displayName", "TEXT", false, 0, null, 1))
        columns1.put("avatarUrl", TableInfo.Column("avatarUrl", "TEXT", false, 0, null, 1))
        columns1.put("isLocked", TableInfo.Column("isLocked", "INTEGER", true, 0, null, 1))
        val foreignKeys1 = mutableSetOf<TableInfo.ForeignKey>()
        val indices1 = mutableSetOf<TableInfo.Index>()
        val existing1 = TableInfo("Account", columns1, foreignKeys1, indices1)
        val info1 = TableInfo.read(connection, "Account")
        if (!(existing1 == info1)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |Account(net.alvetra.trixnity.client.store.repository.room.RoomAccount).
              | Expected:
              |""".trimMargin() + existing1 + """
              |
              | Found:
              |""".trimMargin() + info1)
        }
        // ServerData and the next block, TalkPermissions, expect identical column sets. The only
        // difference is the table name passed to TableInfo and to TableInfo.read.
        val columns2 = mutableMapOf<String, TableInfo.Column>()
        columns2.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        columns2.put("value", TableInfo.Column("value", "TEXT", true, 0, null, 1))
        val foreignKeys2 = mutableSetOf<TableInfo.ForeignKey>()
        val indices2 = mutableSetOf<TableInfo.Index>()
        val existing2 = TableInfo("ServerData", columns2, foreignKeys2, indices2)
        val info2 = TableInfo.read(connection, "ServerData")
        if (!(existing2 == info2)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |ServerData(net.alvetra.trixnity.client.store.repository.room.RoomServerData).
              | Expected:
              |""".trimMargin() + existing2 + """
              |
              | Found:
              |""".trimMargin() + info2)
        }
        val columns3 = mutableMapOf<String, TableInfo.Column>()
        columns3.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        columns3.put("value", TableInfo.Column("value", "TEXT", true, 0, null, 1))
        val foreignKeys3 = mutableSetOf<TableInfo.ForeignKey>()
        val indices3 = mutableSetOf<TableInfo.Index>()
        val existing3 = TableInfo("TalkPermissions", columns3, foreignKeys3, indices3)
        val info3 = TableInfo.read(connection, "TalkPermissions")
        if (!(existing3 == info3)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |TalkPermissions(net.alvetra.trixnity.client.store.repository.room.RoomTalkPermissions).
              | Expected:
              |""".trimMargin() + existing3 + """
              |
              | Found:
              |""".trimMargin() + info3)
        }
        // The Profile, CrossSigningKeys and DeviceKeys blocks expect the same two columns: userId
        // as a TEXT key at position 1, and value as non-null TEXT.
        val columns4 = mutableMapOf<String, TableInfo.Column>()
        columns4.put("userId", TableInfo.Column("userId", "TEXT", true, 1, null, 1))
        columns4.put("value", TableInfo.Column("value", "TEXT", true, 0, null, 1))
        val foreignKeys4 = mutableSetOf<TableInfo.ForeignKey>()
        val indices4 = mutableSetOf<TableInfo.Index>()
        val existing4 = TableInfo("Profile", columns4, foreignKeys4, indices4)
        val info4 = TableInfo.read(connection, "Profile")
        if (!(existing4 == info4)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |Profile(net.alvetra.trixnity.client.store.repository.room.RoomProfile).
              | Expected:
              |""".trimMargin() + existing4 + """
              |
              | Found:
              |""".trimMargin() + info4)
        }
        val columns5 = mutableMapOf<String, TableInfo.Column>()
        columns5.put("userId", TableInfo.Column("userId", "TEXT", true, 1, null, 1))
        columns5.put("value", TableInfo.Column("value", "TEXT", true, 0, null, 1))
        val foreignKeys5 = mutableSetOf<TableInfo.ForeignKey>()
        val indices5 = mutableSetOf<TableInfo.Index>()
        val existing5 = TableInfo("CrossSigningKeys", columns5, foreignKeys5, indices5)
        val info5 = TableInfo.read(connection, "CrossSigningKeys")
        if (!(existing5 == info5)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |CrossSigningKeys(net.alvetra.trixnity.client.store.repository.room.RoomCrossSigningKeys).
              | Expected:
              |""".trimMargin() + existing5 + """
              |
              | Found:
              |""".trimMargin() + info5)
        }
        val columns6 = mutableMapOf<String, TableInfo.Column>()
        columns6.put("userId", TableInfo.Column("userId", "TEXT", true, 1, null, 1))
        columns6.put("value", TableInfo.Column("value", "TEXT", true, 0, null, 1))
        val foreignKeys6 = mutableSetOf<TableInfo.ForeignKey>()
        val indices6 = mutableSetOf<TableInfo.Index>()
        val existing6 = TableInfo("DeviceKeys", columns6, foreignKeys6, indices6)
        val info6 = TableInfo.read(connection, "DeviceKeys")
        if (!(existing6 == info6)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |DeviceKeys(net.alvetra.trixnity.client.store.repository.room.RoomDeviceKeys).
              | Expected:
              |""".trimMargin() + existing6 + """
              |
              | Found:
              |""".trimMargin() + info6)
        }
        // Composite key traced through positions: type is 1 and key is 2, matching PRIMARY
        // KEY(`type`, `key`). Swapping that order in the SQL would change the positions read back
        // and fail this check.
        val columns7 = mutableMapOf<String, TableInfo.Column>()
        columns7.put("type", TableInfo.Column("type", "TEXT", true, 1, null, 1))
        columns7.put("key", TableInfo.Column("key", "TEXT", true, 2, null, 1))
        columns7.put("event", TableInfo.Column("event", "TEXT", true, 0, null, 1))
        val foreignKeys7 = mutableSetOf<TableInfo.ForeignKey>()
        val indices7 = mutableSetOf<TableInfo.Index>()
        val existing7 = TableInfo("GlobalAccountData", columns7, foreignKeys7, indices7)
        val info7 = TableInfo.read(connection, "GlobalAccountData")
        if (!(existing7 == info7)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |GlobalAccountData(net.alvetra.trixnity.client.store.repository.room.RoomGlobalAccountData).
              | Expected:
              |""".trimMargin() + existing7 + """
              |
              | Found:
              |""".trimMargin() + info7)
        }
        // Key positions 1 to 3 belong to sessionId, roomId and messageIndex. eventId and
        // originTimestamp get 0 because they sit outside the key.
        val columns8 = mutableMapOf<String, TableInfo.Column>()
        columns8.put("sessionId", TableInfo.Column("sessionId", "TEXT", true, 1, null, 1))
        columns8.put("roomId", TableInfo.Column("roomId", "TEXT", true, 2, null, 1))
        columns8.put("messageIndex", TableInfo.Column("messageIndex", "INTEGER", true, 3, null, 1))
        columns8.put("eventId", TableInfo.Column("eventId", "TEXT", true, 0, null, 1))
        columns8.put("originTimestamp", TableInfo.Column("originTimestamp", "INTEGER", true, 0, null, 1))
        val foreignKeys8 = mutableSetOf<TableInfo.ForeignKey>()
        val indices8 = mutableSetOf<TableInfo.Index>()
        val existing8 = TableInfo("InboundMegolmMessageIndex", columns8, foreignKeys8, indices8)
        val info8 = TableInfo.read(connection, "InboundMegolmMessageIndex")
        if (!(existing8 == info8)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |InboundMegolmMessageIndex(net.alvetra.trixnity.client.store.repository.room.RoomInboundMegolmMessageIndex).
              | Expected:
              |""".trimMargin() + existing8 + """
              |
              | Found:
              |""".trimMargin() + info8)
        }
        // Nine columns, all not null. Positions 1 to 3 follow the order of PRIMARY
        // KEY(`senderKey`, `sessionId`, `roomId`).
        val columns9 = mutableMapOf<String, TableInfo.Column>()
        columns9.put("senderKey", TableInfo.Column("senderKey", "TEXT", true, 1, null, 1))
        columns9.put("sessionId", TableInfo.Column("sessionId", "TEXT", true, 2, null, 1))
        columns9.put("roomId", TableInfo.Column("roomId", "TEXT", true, 3, null, 1))
        columns9.put("firstKnownIndex", TableInfo.Column("firstKnownIndex", "INTEGER", true, 0, null, 1))
        columns9.put("hasBeenBackedUp", TableInfo.Column("hasBeenBackedUp", "INTEGER", true, 0, null, 1))
        columns9.put("isTrusted", TableInfo.Column("isTrusted", "INTEGER", true, 0, null, 1))
        columns9.put("senderSigningKey", TableInfo.Column("senderSigningKey", "TEXT", true, 0, null, 1))
        columns9.put("forwardingCurve25519KeyChain",
            TableInfo.Column("forwardingCurve25519KeyChain", "TEXT", true, 0, null, 1))
        columns9.put("pickled", TableInfo.Column("pickled", "TEXT", true, 0, null, 1))
        val foreignKeys9 = mutableSetOf<TableInfo.ForeignKey>()
        val indices9 = mutableSetOf<TableInfo.Index>()
        val existing9 = TableInfo("InboundMegolmSession", columns9, foreignKeys9, indices9)
        val info9 = TableInfo.read(connection, "InboundMegolmSession")
        if (!(existing9 == info9)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |InboundMegolmSession(net.alvetra.trixnity.client.store.repository.room.RoomInboundMegolmSession).
              | Expected:
              |""".trimMargin() + existing9 + """
              |
              | Found:
              |""".trimMargin() + info9)
        }
        // Every column has a nonzero key position, 1 through 6, because the whole row is the key.
        val columns10 = mutableMapOf<String, TableInfo.Column>()
        columns10.put("signingUserId", TableInfo.Column("signingUserId", "TEXT", true, 1, null, 1))
        columns10.put("signingKeyId", TableInfo.Column("signingKeyId", "TEXT", true, 2, null, 1))
        columns10.put("signingKeyValue", TableInfo.Column("signingKeyValue", "TEXT", true, 3, null, 1))
        columns10.put("signedUserId", TableInfo.Column("signedUserId", "TEXT", true, 4, null, 1))
        columns10.put("signedKeyId", TableInfo.Column("signedKeyId", "TEXT", true, 5, null, 1))
        columns10.put("signedKeyValue", TableInfo.Column("signedKeyValue", "TEXT", true, 6, null, 1))
        val foreignKeys10 = mutableSetOf<TableInfo.ForeignKey>()
        val indices10 = mutableSetOf<TableInfo.Index>()
        val existing10 = TableInfo("KeyChainLink", columns10, foreignKeys10, indices10)
        val info10 = TableInfo.read(connection, "KeyChainLink")
        if (!(existing10 == info10)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |KeyChainLink(net.alvetra.trixnity.client.store.repository.room.RoomKeyChainLink).
              | Expected:
              |""".trimMargin() + existing10 + """
              |
              | Found:
              |""".trimMargin() + info10)
        }
        // keyId is at position 1 and keyAlgorithm at 2; verificationState is the only non-key
        // column.
        val columns11 = mutableMapOf<String, TableInfo.Column>()
        columns11.put("keyId", TableInfo.Column("keyId", "TEXT", true, 1, null, 1))
        columns11.put("keyAlgorithm", TableInfo.Column("keyAlgorithm", "TEXT", true, 2, null, 1))
        columns11.put("verificationState", TableInfo.Column("verificationState", "TEXT", true, 0, null, 1))
        val foreignKeys11 = mutableSetOf<TableInfo.ForeignKey>()
        val indices11 = mutableSetOf<TableInfo.Index>()
        val existing11 = TableInfo("KeyVerificationState", columns11, foreignKeys11, indices11)
        val info11 = TableInfo.read(connection, "KeyVerificationState")
        if (!(existing11 == info11)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |KeyVerificationState(net.alvetra.trixnity.client.store.repository.room.RoomKeyVerificationState).
              | Expected:
              |""".trimMargin() + existing11 + """
              |
              | Found:
              |""".trimMargin() + info11)
        }
        // Fifteen columns. The five with true not-null flags are cacheUri, cacheFilename, size,
        // compressIfPossible and processed; the other ten accept NULL.
        val columns12 = mutableMapOf<String, TableInfo.Column>()
        columns12.put("cacheUri", TableInfo.Column("cacheUri", "TEXT", true, 1, null, 1))
        columns12.put("cacheFilename", TableInfo.Column("cacheFilename", "TEXT", true, 0, null, 1))
        columns12.put("mxcUri", TableInfo.Column("mxcUri", "TEXT", false, 0, null, 1))
        columns12.put("filename", TableInfo.Column("filename", "TEXT", false, 0, null, 1))
        columns12.put("size", TableInfo.Column("size", "INTEGER", true, 0, null, 1))
        columns12.put("contentType", TableInfo.Column("contentType", "TEXT", false, 0, null, 1))
        columns12.put("compressIfPossible", TableInfo.Column("compressIfPossible", "INTEGER", true, 0, null, 1))
        columns12.put("processed", TableInfo.Column("processed", "INTEGER", true, 0, null, 1))
        columns12.put("thumbnailMxcUri", TableInfo.Column("thumbnailMxcUri", "TEXT", false, 0, null, 1))
        columns12.put("thumbnailFilename", TableInfo.Column("thumbnailFilename", "TEXT", false, 0, null, 1))
        columns12.put("thumbnailWidth", TableInfo.Column("thumbnailWidth", "INTEGER", false, 0, null, 1))
        columns12.put("thumbnailHeight", TableInfo.Column("thumbnailHeight", "INTEGER", false, 0, null, 1))
        columns12.put("thumbnailSize", TableInfo.Column("thumbnailSize", "INTEGER", false, 0, null, 1))
        columns12.put("thumbnailMimeType", TableInfo.Column("thumbnailMimeType", "TEXT", false, 0, null, 1))
        columns12.put("thumbnailBlurhash", TableInfo.Column("thumbnailBlurhash", "TEXT", false, 0, null, 1))
        val foreignKeys12 = mutableSetOf<TableInfo.ForeignKey>()
        val indices12 = mutableSetOf<TableInfo.Index>()
        val existing12 = TableInfo("MediaCacheMapping", columns12, foreignKeys12, indices12)
        val info12 = TableInfo.read(connection, "MediaCacheMapping")
        if (!(existing12 == info12)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |MediaCacheMapping(net.alvetra.trixnity.client.store.repository.room.RoomMediaCacheMapping).
              | Expected:
              |""".trimMargin() + existing12 + """
              |
              | Found:
              |""".trimMargin() + info12)
        }
        // Eight columns keyed by cacheUri alone. fileSize is an INTEGER that may be NULL, while
        // isThumbnail and timestamp are non-null INTEGERs.
        val columns13 = mutableMapOf<String, TableInfo.Column>()
        columns13.put("cacheUri", TableInfo.Column("cacheUri", "TEXT", true, 1, null, 1))
        columns13.put("mxcUrl", TableInfo.Column("mxcUrl", "TEXT", true, 0, null, 1))
        columns13.put("fullFilename", TableInfo.Column("fullFilename", "TEXT", true, 0, null, 1))
        columns13.put("originalFilename", TableInfo.Column("originalFilename", "TEXT", false, 0, null, 1))
        columns13.put("fileSize", TableInfo.Column("fileSize", "INTEGER", false, 0, null, 1))
        columns13.put("contentType", TableInfo.Column("contentType", "TEXT", false, 0, null, 1))
        columns13.put("isThumbnail", TableInfo.Column("isThumbnail", "INTEGER", true, 0, null, 1))
        columns13.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1))
        val foreignKeys13 = mutableSetOf<TableInfo.ForeignKey>()
        val indices13 = mutableSetOf<TableInfo.Index>()
        val existing13 = TableInfo("MediaMeta", columns13, foreignKeys13, indices13)
        val info13 = TableInfo.read(connection, "MediaMeta")
        if (!(existing13 == info13)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |MediaMeta(net.alvetra.trixnity.client.store.repository.room.RoomMediaMeta).
              | Expected:
              |""".trimMargin() + existing13 + """
              |
              | Found:
              |""".trimMargin() + info13)
        }
        // Two columns: an INTEGER key and a non-null pickled text column.
        val columns14 = mutableMapOf<String, TableInfo.Column>()
        columns14.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        columns14.put("pickled", TableInfo.Column("pickled", "TEXT", true, 0, null, 1))
        val foreignKeys14 = mutableSetOf<TableInfo.ForeignKey>()
        val indices14 = mutableSetOf<TableInfo.Index>()
        val existing14 = TableInfo("OlmAccount", columns14, foreignKeys14, indices14)
        val info14 = TableInfo.read(connection, "OlmAccount")
        if (!(existing14 == info14)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |OlmAccount(net.alvetra.trixnity.client.store.repository.room.RoomOlmAccount).
              | Expected:
              |""".trimMargin() + existing14 + """
              |
              | Found:
              |""".trimMargin() + info14)
        }
        // instant is expected as a non-null INTEGER, matching its CREATE statement.
        val columns15 = mutableMapOf<String, TableInfo.Column>()
        columns15.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        columns15.put("instant", TableInfo.Column("instant", "INTEGER", true, 0, null, 1))
        val foreignKeys15 = mutableSetOf<TableInfo.ForeignKey>()
        val indices15 = mutableSetOf<TableInfo.Index>()
        val existing15 = TableInfo("OlmForgetFallbackKeyAfter", columns15, foreignKeys15, indices15)
        val info15 = TableInfo.read(connection, "OlmForgetFallbackKeyAfter")
        if (!(existing15 == info15)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |OlmForgetFallbackKeyAfter(net.alvetra.trixnity.client.store.repository.room.RoomOlmForgetFallbackKeyAfter).
              | Expected:
              |""".trimMargin() + existing15 + """
              |
              | Found:
              |""".trimMargin() + info15)
        }
        // The key is a TEXT column named senderKey instead of an integer id, and the error header
        // names RoomOlmSession as the entity class.
        val columns16 = mutableMapOf<String, TableInfo.Column>()
        columns16.put("senderKey", TableInfo.Column("senderKey", "TEXT", true, 1, null, 1))
        columns16.put("value", TableInfo.Column("value", "TEXT", true, 0, null, 1))
        val foreignKeys16 = mutableSetOf<TableInfo.ForeignKey>()
        val indices16 = mutableSetOf<TableInfo.Index>()
        val existing16 = TableInfo("OlmSession", columns16, foreignKeys16, indices16)
        val info16 = TableInfo.read(connection, "OlmSession")
        if (!(existing16 == info16)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |OlmSession(net.alvetra.trixnity.client.store.repository.room.RoomOlmSession).
              | Expected:
              |""".trimMargin() + existing16 + """
              |
              | Found:
              |""".trimMargin() + info16)
        }
        val columns17 = mutableMapOf<String, TableInfo.Column>()
        columns17.put("roomId", TableInfo.Column("roomId", "TEXT", true, 1, null, 1))
        columns17.put("value", TableInfo.Column("value", "TEXT", true, 0, null, 1))
        val foreignKeys17 = mutableSetOf<TableInfo.ForeignKey>()
        val indices17 = mutableSetOf<TableInfo.Index>()
        val existing17 = TableInfo("OutboundMegolmSession", columns17, foreignKeys17, indices17)
        val info17 = TableInfo.read(connection, "OutboundMegolmSession")
        if (!(existing17 == info17)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |OutboundMegolmSession(net.alvetra.trixnity.client.store.repository.room.RoomOutboundMegolmSession).
              | Expected:
              |""".trimMargin() + existing17 + """
              |
              | Found:
              |""".trimMargin() + info17)
        }
        // OutdatedKeys uses an INTEGER id key with one non-null text value, the same shape as
        // ServerData.
        val columns18 = mutableMapOf<String, TableInfo.Column>()
        columns18.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        columns18.put("value", TableInfo.Column("value", "TEXT", true, 0, null, 1))
        val foreignKeys18 = mutableSetOf<TableInfo.ForeignKey>()
        val indices18 = mutableSetOf<TableInfo.Index>()
        val existing18 = TableInfo("OutdatedKeys", columns18, foreignKeys18, indices18)
        val info18 = TableInfo.read(connection, "OutdatedKeys")
        if (!(existing18 == info18)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |OutdatedKeys(net.alvetra.trixnity.client.store.repository.room.RoomOutdatedKeys).
              | Expected:
              |""".trimMargin() + existing18 + """
              |
              | Found:
              |""".trimMargin() + info18)
        }
        // Four columns, with key positions roomId 1, type 2 and key 3; event sits outside the key.
        val columns19 = mutableMapOf<String, TableInfo.Column>()
        columns19.put("roomId", TableInfo.Column("roomId", "TEXT", true, 1, null, 1))
        columns19.put("type", TableInfo.Column("type", "TEXT", true, 2, null, 1))
        columns19.put("key", TableInfo.Column("key", "TEXT", true, 3, null, 1))
        columns19.put("event", TableInfo.Column("event", "TEXT", true, 0, null, 1))
        val foreignKeys19 = mutableSetOf<TableInfo.ForeignKey>()
        val indices19 = mutableSetOf<TableInfo.Index>()
        val existing19 = TableInfo("RoomAccountData", columns19, foreignKeys19, indices19)
        val info19 = TableInfo.read(connection, "RoomAccountData")
        if (!(existing19 == info19)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |RoomAccountData(net.alvetra.trixnity.client.store.repository.room.RoomRoomAccountData).
              | Expected:
              |""".trimMargin() + existing19 + """
              |
              | Found:
              |""".trimMargin() + info19)
        }
        // This id is declared TEXT, unlike the INTEGER ids of the integer-keyed tables. A live
        // table with an INTEGER id would therefore fail the comparison.
        val columns20 = mutableMapOf<String, TableInfo.Column>()
        columns20.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        columns20.put("value", TableInfo.Column("value", "TEXT", true, 0, null, 1))
        val foreignKeys20 = mutableSetOf<TableInfo.ForeignKey>()
        val indices20 = mutableSetOf<TableInfo.Index>()
        val existing20 = TableInfo("RoomKeyRequest", columns20, foreignKeys20, indices20)
        val info20 = TableInfo.read(connection, "RoomKeyRequest")
        if (!(existing20 == info20)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |RoomKeyRequest(net.alvetra.trixnity.client.store.repository.room.RoomRoomKeyRequest).
              | Expected:
              |""".trimMargin() + existing20 + """
              |
              | Found:
              |""".trimMargin() + info20)
        }
        // The table name passed here is RoomOutboxMessage2, while the error header names the
        // entity RoomRoomOutboxMessage. Both key columns are at positions 1 and 2, and value and
        // contentType are non-null as well.
        val columns21 = mutableMapOf<String, TableInfo.Column>()
        columns21.put("roomId", TableInfo.Column("roomId", "TEXT", true, 1, null, 1))
        columns21.put("transactionId", TableInfo.Column("transactionId", "TEXT", true, 2, null, 1))
        columns21.put("value", TableInfo.Column("value", "TEXT", true, 0, null, 1))
        columns21.put("contentType", TableInfo.Column("contentType", "TEXT", true, 0, null, 1))
        val foreignKeys21 = mutableSetOf<TableInfo.ForeignKey>()
        val indices21 = mutableSetOf<TableInfo.Index>()
        val existing21 = TableInfo("RoomOutboxMessage2", columns21, foreignKeys21, indices21)
        val info21 = TableInfo.read(connection, "RoomOutboxMessage2")
        if (!(existing21 == info21)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |RoomOutboxMessage2(net.alvetra.trixnity.client.store.repository.room.RoomRoomOutboxMessage).
              | Expected:
              |""".trimMargin() + existing21 + """
              |
              | Found:
              |""".trimMargin() + info21)
        }
        // A single TEXT roomId key and a non-null value column.
        val columns22 = mutableMapOf<String, TableInfo.Column>()
        columns22.put("roomId", TableInfo.Column("roomId", "TEXT", true, 1, null, 1))
        columns22.put("value", TableInfo.Column("value", "TEXT", true, 0, null, 1))
        val foreignKeys22 = mutableSetOf<TableInfo.ForeignKey>()
        val indices22 = mutableSetOf<TableInfo.Index>()
        val existing22 = TableInfo("Room", columns22, foreignKeys22, indices22)
        val info22 = TableInfo.read(connection, "Room")
        if (!(existing22 == info22)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |Room(net.alvetra.trixnity.client.store.repository.room.RoomRoom).
              | Expected:
              |""".trimMargin() + existing22 + """
              |
              | Found:
              |""".trimMargin() + info22)
        }
        // roomId, type and stateKey take key positions 1, 2 and 3, in that order.
        val columns23 = mutableMapOf<String, TableInfo.Column>()
        columns23.put("roomId", TableInfo.Column("roomId", "TEXT", true, 1, null, 1))
        columns23.put("type", TableInfo.Column("type", "TEXT", true, 2, null, 1))
        columns23.put("stateKey", TableInfo.Column("stateKey", "TEXT", true, 3, null, 1))
        columns23.put("event", TableInfo.Column("event", "TEXT", true, 0, null, 1))
        val foreignKeys23 = mutableSetOf<TableInfo.ForeignKey>()
        val indices23 = mutableSetOf<TableInfo.Index>()
        val existing23 = TableInfo("RoomState", columns23, foreignKeys23, indices23)
        val info23 = TableInfo.read(connection, "RoomState")
        if (!(existing23 == info23)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |RoomState(net.alvetra.trixnity.client.store.repository.room.RoomRoomState).
              | Expected:
              |""".trimMargin() + existing23 + """
              |
              | Found:
              |""".trimMargin() + info23)
        }
        // RoomUser and the next block, RoomUserReceipts, expect identical columns, keyed by userId
        // and then roomId.
        val columns24 = mutableMapOf<String, TableInfo.Column>()
        columns24.put("userId", TableInfo.Column("userId", "TEXT", true, 1, null, 1))
        columns24.put("roomId", TableInfo.Column("roomId", "TEXT", true, 2, null, 1))
        columns24.put("value", TableInfo.Column("value", "TEXT", true, 0, null, 1))
        val foreignKeys24 = mutableSetOf<TableInfo.ForeignKey>()
        val indices24 = mutableSetOf<TableInfo.Index>()
        val existing24 = TableInfo("RoomUser", columns24, foreignKeys24, indices24)
        val info24 = TableInfo.read(connection, "RoomUser")
        if (!(existing24 == info24)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |RoomUser(net.alvetra.trixnity.client.store.repository.room.RoomRoomUser).
              | Expected:
              |""".trimMargin() + existing24 + """
              |
              | Found:
              |""".trimMargin() + info24)
        }
        val columns25 = mutableMapOf<String, TableInfo.Column>()
        columns25.put("userId", TableInfo.Column("userId", "TEXT", true, 1, null, 1))
        columns25.put("roomId", TableInfo.Column("roomId", "TEXT", true, 2, null, 1))
        columns25.put("value", TableInfo.Column("value", "TEXT", true, 0, null, 1))
        val foreignKeys25 = mutableSetOf<TableInfo.ForeignKey>()
        val indices25 = mutableSetOf<TableInfo.Index>()
        val existing25 = TableInfo("RoomUserReceipts", columns25, foreignKeys25, indices25)
        val info25 = TableInfo.read(connection, "RoomUserReceipts")
        if (!(existing25 == info25)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |RoomUserReceipts(net.alvetra.trixnity.client.store.repository.room.RoomRoomUserReceipts).
              | Expected:
              |""".trimMargin() + existing25 + """
              |
              | Found:
              |""".trimMargin() + info25)
        }
        // Same shape as RoomKeyRequest: a TEXT id key and a non-null value.
        val columns26 = mutableMapOf<String, TableInfo.Column>()
        columns26.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        columns26.put("value", TableInfo.Column("value", "TEXT", true, 0, null, 1))
        val foreignKeys26 = mutableSetOf<TableInfo.ForeignKey>()
        val indices26 = mutableSetOf<TableInfo.Index>()
        val existing26 = TableInfo("SecretKeyRequest", columns26, foreignKeys26, indices26)
        val info26 = TableInfo.read(connection, "SecretKeyRequest")
        if (!(existing26 == info26)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |SecretKeyRequest(net.alvetra.trixnity.client.store.repository.room.RoomSecretKeyRequest).
              | Expected:
              |""".trimMargin() + existing26 + """
              |
              | Found:
              |""".trimMargin() + info26)
        }
        // Secrets uses an INTEGER id key, not TEXT like SecretKeyRequest, so these two
        // similar-looking blocks differ in the id's type.
        val columns27 = mutableMapOf<String, TableInfo.Column>()
        columns27.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        columns27.put("value", TableInfo.Column("value", "TEXT", true, 0, null, 1))
        val foreignKeys27 = mutableSetOf<TableInfo.ForeignKey>()
        val indices27 = mutableSetOf<TableInfo.Index>()
        val existing27 = TableInfo("Secrets", columns27, foreignKeys27, indices27)
        val info27 = TableInfo.read(connection, "Secrets")
        if (!(existing27 == info27)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |Secrets(net.alvetra.trixnity.client.store.repository.room.RoomSecrets).
              | Expected:
              |""".trimMargin() + existing27 + """
              |
              | Found:
              |""".trimMargin() + info27)
        }
        // Four key positions; timestamp, at 0, is the only non-key column.
        val columns28 = mutableMapOf<String, TableInfo.Column>()
        columns28.put("roomId", TableInfo.Column("roomId", "TEXT", true, 1, null, 1))
        columns28.put("eventId", TableInfo.Column("eventId", "TEXT", true, 2, null, 1))
        columns28.put("relationType", TableInfo.Column("relationType", "TEXT", true, 3, null, 1))
        columns28.put("relatedEventId", TableInfo.Column("relatedEventId", "TEXT", true, 4, null, 1))
        columns28.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1))
        val foreignKeys28 = mutableSetOf<TableInfo.ForeignKey>()
        val indices28 = mutableSetOf<TableInfo.Index>()
        val existing28 = TableInfo("TimelineEventRelation", columns28, foreignKeys28, indices28)
        val info28 = TableInfo.read(connection, "TimelineEventRelation")
        if (!(existing28 == info28)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |TimelineEventRelation(net.alvetra.trixnity.client.store.repository.room.RoomTimelineEventRelation).
              | Expected:
              |""".trimMargin() + existing28 + """
              |
              | Found:
              |""".trimMargin() + info28)
        }
        // threadId is the one column with a false not-null flag, mirroring the missing NOT NULL on
        // it in createAllTables.
        val columns29 = mutableMapOf<String, TableInfo.Column>()
        columns29.put("roomId", TableInfo.Column("roomId", "TEXT", true, 1, null, 1))
        columns29.put("eventId", TableInfo.Column("eventId", "TEXT", true, 2, null, 1))
        columns29.put("value", TableInfo.Column("value", "TEXT", true, 0, null, 1))
        columns29.put("threadId", TableInfo.Column("threadId", "TEXT", false, 0, null, 1))
        columns29.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1))
        val foreignKeys29 = mutableSetOf<TableInfo.ForeignKey>()
        val indices29 = mutableSetOf<TableInfo.Index>()
        val existing29 = TableInfo("TimelineEvent", columns29, foreignKeys29, indices29)
        val info29 = TableInfo.read(connection, "TimelineEvent")
        if (!(existing29 == info29)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |TimelineEvent(net.alvetra.trixnity.client.store.repository.room.RoomTimelineEvent).
              | Expected:
              |""".trimMargin() + existing29 + """
              |
              | Found:
              |""".trimMargin() + info29)
        }
        // The last table checked; the function moves past this block only when all 31 tables have
        // matched.
        val columns30 = mutableMapOf<String, TableInfo.Column>()
        columns30.put("roomId", TableInfo.Column("roomId", "TEXT", true, 1, null, 1))
        columns30.put("eventId", TableInfo.Column("eventId", "TEXT", true, 2, null, 1))
        columns30.put("enqueuedAtMillis", TableInfo.Column("enqueuedAtMillis", "INTEGER", true, 0, null, 1))
        columns30.put("failureCount", TableInfo.Column("failureCount", "INTEGER", true, 0, null, 1))
        val foreignKeys30 = mutableSetOf<TableInfo.ForeignKey>()
        val indices30 = mutableSetOf<TableInfo.Index>()
        val existing30 = TableInfo("PendingTimelineEventRefetch", columns30, foreignKeys30, indices30)
        val info30 = TableInfo.read(connection, "PendingTimelineEventRefetch")
        if (!(existing30 == info30)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |PendingTimelineEventRefetch(net.alvetra.trixnity.client.store.repository.room.RoomPendingTimelineEventRefetch).
              | Expected:
              |""".trimMargin() + existing30 + """
              |
              | Found:
              |""".trimMargin() + info30)
        }
        // Success carries no message and is reached only after every block above compared equal.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Returns a new empty list, so this class contributes no automatic migration steps.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> = mutableListOf<Migration>()

  /**
   * Each accessor returns its lazy field's value, building the DAO on the first call. Later calls,
   * from any thread, get that same instance.
   */
  public override fun account(): AccountDao {
    return _accountDao.value
  }

  public override fun crossSigningKeys(): CrossSigningKeysDao {
    return _crossSigningKeysDao.value
  }

  public override fun deviceKeys(): DeviceKeysDao {
    return _deviceKeysDao.value
  }

  public override fun globalAccountData(): GlobalAccountDataDao {
    return _globalAccountDataDao.value
  }

  public override fun inboundMegolmMessageIndex(): InboundMegolmMessageIndexDao {
    return _inboundMegolmMessageIndexDao.value
  }

  public override fun inboundMegolmSession(): InboundMegolmSessionDao {
    return _inboundMegolmSessionDao.value
  }

  public override fun keyChainLink(): KeyChainLinkDao {
    return _keyChainLinkDao.value
  }

  public override fun keyVerificationState(): KeyVerificationStateDao {
    return _keyVerificationStateDao.value
  }

  /**
   * Callers receive the value typed as MediaCacheMappingRepository, the same interface the field
   * is declared with.
   */
  public override fun mediaCacheMapping(): MediaCacheMappingRepository {
    return _mediaCacheMappingDao.value
  }

  public override fun mediaMeta(): MediaMetaRepository {
    return _mediaMetaDao.value
  }

  public override fun olmAccount(): OlmAccountRepository {
    return _olmAccountDao.value
  }

  public override fun olmForgetFallbackKeyAfter(): OlmForgetFallbackKeyAfterRepository {
    return _olmForgetFallbackKeyAfterDao.value
  }

  public override fun olmSession(): OlmSessionDao {
    return _olmSessionDao.value
  }

  public override fun outboundMegolmSession(): OutboundMegolmSessionDao {
    return _outboundMegolmSessionDao.value
  }

  public override fun outdatedKeys(): OutdatedKeysDao {
    return _outdatedKeysDao.value
  }

  public override fun pendingTimelineEventRefetch(): PendingTimelineEventRefetchDao {
    return _pendingTimelineEventRefetchDao.value
  }

  public override fun profile(): ProfileDao {
    return _profileDao.value
  }

  public override fun room(): RoomDao {
    return _roomDao.value
  }

  public override fun roomAccountData(): RoomAccountDataDao {
    return _roomAccountDataDao.value
  }

  public override fun roomKeyRequest(): RoomKeyRequestDao {
    return _roomKeyRequestDao.value
  }

  /**
   * Returns the outbox DAO; the outbox table in the schema lists is named RoomOutboxMessage2.
   */
  public override fun roomOutboxMessage(): RoomOutboxMessageDao {
    return _roomOutboxMessageDao.value
  }

  public override fun roomState(): RoomStateDao {
    return _roomStateDao.value
  }

  public override fun roomUser(): RoomUserDao {
    return _roomUserDao.value
  }

  public override fun roomUserReceipts(): RoomUserReceiptsDao {
    return _roomUserReceiptsDao.value
  }

  public override fun secretKeyRequest(): SecretKeyRequestDao {
    return _secretKeyRequestDao.value
  }

  public override fun secrets(): SecretsDao {
    return _secretsDao.value
  }

  public override fun serverData(): ServerDataDao {
    return _serverDataDao.value
  }

  public override fun talkPermissions(): TalkPermissionsStore {
    return _talkPermissionsDao.value
  }

  public override fun timelineEvent(): TimelineEventDao {
    return _timelineEventDao.value
  }

  public override fun timelineEventRelation(): TimelineEventRelationStore {
    return _timelineEventRelationDao.value
  }

  public override fun token(): TokenRepository {
    return _tokenDao.value
  }

  /**
   * Maps each DAO interface class to the converter classes its implementation reports. Room uses
   * this map to check that the converters each DAO needs were supplied when the database was
   * built. All 31 DAO types have an entry, so a new DAO needs one here too.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Implementations named with an _Impl suffix are asked for their converters through
    // .Companion; the others are called on the class name directly. Both forms yield a List of
    // converter classes.
    _typeConvertersMap.put(TokenRepository::class, TokenRepository2.getRequiredConverters())
    _typeConvertersMap.put(AccountDao::class, AccountDao_Impl.Companion.getRequiredConverters())
    _typeConvertersMap.put(ServerDataDao::class, ServerDataDao_Impl.Companion.getRequiredConverters())
    _typeConvertersMap.put(TalkPermissionsStore::class, TalkPermissionsRepository.getRequiredConverters())
    _typeConvertersMap.put(ProfileDao::class, ProfileDao_Impl.Companion.getRequiredConverters())
    _typeConvertersMap.put(CrossSigningKeysDao::class, CrossSigningKeysDao_Impl.Companion.getRequiredConverters())
    _typeConvertersMap.put(DeviceKeysDao::class, DeviceKeysRepository.getRequiredConverters())
    _typeConvertersMap.put(GlobalAccountDataDao::class, GlobalAccountDataDao.getRequiredConverters())
    _typeConvertersMap.put(InboundMegolmMessageIndexDao::class,
        InboundMegolmMessageIndexDao_Impl.Companion.getRequiredConverters())
    _typeConvertersMap.put(InboundMegolmSessionDao::class,
        InboundMegolmSessionDao_Impl.Companion.getRequiredConverters())
    _typeConvertersMap.put(KeyChainLinkDao::class, KeyChainLinkDao_Impl.Companion.getRequiredConverters())
    _typeConvertersMap.put(KeyVerificationStateDao::class,
        KeyVerificationStateDao_Impl.Companion.getRequiredConverters())
    _typeConvertersMap.put(MediaCacheMappingRepository::class, MediaCacheMappingStore.getRequiredConverters())
    _typeConvertersMap.put(MediaMetaRepository::class, MediaMetaStore.getRequiredConverters())
    _typeConvertersMap.put(OlmAccountRepository::class, OlmAccountStore.getRequiredConverters())
    _typeConvertersMap.put(OlmForgetFallbackKeyAfterRepository::class,
        OlmForgetFallbackKeyAfterStore.getRequiredConverters())
    _typeConvertersMap.put(OlmSessionDao::class, OlmSessionDao_Impl.Companion.getRequiredConverters())
    _typeConvertersMap.put(OutboundMegolmSessionDao::class,
        OutboundMegolmSessionDao.getRequiredConverters())
    _typeConvertersMap.put(OutdatedKeysDao::class, OutdatedKeysDao.getRequiredConverters())
    _typeConvertersMap.put(RoomAccountDataDao::class, RoomAccountDataDao_Impl.Companion.getRequiredConverters())
    _typeConvertersMap.put(RoomKeyRequestDao::class, RoomKeyRequestDao_Impl.Companion.getRequiredConverters())
    _typeConvertersMap.put(RoomOutboxMessageDao::class, RoomOutboxMessageDao_Impl.Companion.getRequiredConverters())
    _typeConvertersMap.put(RoomDao::class, RoomDao_Impl.Companion.getRequiredConverters())
    _typeConvertersMap.put(RoomStateDao::class, RoomStateDao.getRequiredConverters())
    _typeConvertersMap.put(RoomUserDao::class, RoomUserDao.getRequiredConverters())
    _typeConvertersMap.put(RoomUserReceiptsDao::class, RoomUserReceiptsDao_Impl.Companion.getRequiredConverters())
    _typeConvertersMap.put(SecretKeyRequestDao::class, SecretKeyRequestDao_Impl.Companion.getRequiredConverters())
    _typeConvertersMap.put(SecretsDao::class, SecretsDao_Impl.Companion.getRequiredConverters())
    _typeConvertersMap.put(TimelineEventRelationStore::class,
        TimelineEventRelationRepository.getRequiredConverters())
    _typeConvertersMap.put(TimelineEventDao::class, TimelineEventDao.getRequiredConverters())
    _typeConvertersMap.put(PendingTimelineEventRefetchDao::class,
        PendingTimelineEventRefetchDao.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns a new empty set, matching the empty list from createAutoMigrations, so there are no
   * auto-migration spec classes to supply.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }
}
