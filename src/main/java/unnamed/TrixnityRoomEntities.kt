/*
 * Every row is a data class, so equality, hashCode and copy cover all columns. Most tables keep
 * their payload in one text column, such as value, json, event or pickled, next to the key
 * columns.
 */
package unnamed

// The Room entities of the messenger store: one row type per table that
// TrixnityRoomDatabase_Impl creates, fields in column order.

data class Token(
    val id: Long,
    val userId: UserId?,
    val deviceId: String?,
    val accessToken: String?,
    val refreshToken: String?,
)

data class StoredProfile(val userId: UserId, val json: String)

data class TalkPermission(val id: Long, val value: String)

data class RoomDeviceKeys(val userId: UserId, val value: String)

data class GlobalAccountData(val type: String, val key: String, val event: String)

/**
 * Only the cache URI, file name, size and the two flags are required; every mxc and thumbnail
 * column may be null.
 */
data class MediaCacheMapping(
    val cacheUri: String,
    val cacheFilename: String,
    val mxcUri: String?,
    val filename: String?,
    val size: Long,
    val contentType: String?,
    val compressIfPossible: Boolean,
    val processed: Boolean,
    val thumbnailMxcUri: String?,
    val thumbnailFilename: String?,
    val thumbnailWidth: Long?,
    val thumbnailHeight: Long?,
    val thumbnailSize: Long?,
    val thumbnailMimeType: String?,
    val thumbnailBlurhash: String?,
)

data class MediaMeta(
    val cacheUri: String,
    val mxcUrl: String,
    val fullFilename: String,
    val originalFilename: String?,
    val fileSize: Long?,
    val contentType: String?,
    val isThumbnail: Boolean,
    val timestamp: Long,
)

data class OlmAccount(val id: Long, val pickled: String)

/**
 * The instant column relies on InstantConverter, which stores epoch milliseconds.
 */
data class OlmForgetFallbackKeyAfter(val id: Long, val instant: Instant)

data class OutboundMegolmSession(val roomId: RoomId, val value: String)

data class OutdatedKeys(val id: Long, val value: String)

data class RoomState(val roomId: RoomId, val type: String, val stateKey: String, val event: String)

/**
 * Unlike the other rows, this row identifies the user with Trixnity's UserId.
 */
data class RoomUser(val userId: net.folivo.trixnity.core.model.UserId, val roomId: RoomId, val value: String)

data class TimelineEvent(
    val roomId: RoomId,
    val eventId: EventId,
    val value: String,
    val threadId: EventId?,
    val timestamp: Long,
)

/**
 * enqueuedAtMillis is a Long millisecond value and failureCount an Int; the row itself puts no
 * bound on either.
 */
data class PendingTimelineEventRefetch(
    val roomId: RoomId,
    val eventId: EventId,
    val enqueuedAtMillis: Long,
    val failureCount: Int,
)
