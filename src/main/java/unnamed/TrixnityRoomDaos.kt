/*
 * Each interface fronts one table and reads and writes the row types of the entity file. Each
 * picks its own key: a Long id, a user, a room, or a composite such as room, type and state key.
 * Every member suspends except the two timeline queries that return Flow. Lookups by key give a
 * nullable row, and list queries give a list.
 */
package unnamed

// The Room DAO interfaces of the messenger store, with the members that their
// implementations in net.alvetra.trixnity.client.store.repository.room provide.

interface TokenRepository {
    suspend fun deleteAll()
    suspend fun getById(id: Long): Token?
    suspend fun deleteById(id: Long)
    suspend fun insert(token: Token)
}

/**
 * Profiles are stored as JSON text, one row per user; saveProfiles writes many rows in one call.
 */
interface ProfileDao {
    suspend fun getProfile(userId: UserId): StoredProfile?
    suspend fun saveProfile(profile: StoredProfile)
    suspend fun saveProfiles(profiles: List<StoredProfile>)
    suspend fun deleteProfile(userId: UserId)
    suspend fun deleteAll()
}

interface TalkPermissionsStore {
    suspend fun deleteAll()
    suspend fun getById(id: Long): TalkPermission?
    suspend fun deleteById(id: Long)
    suspend fun insert(entity: TalkPermission)
}

/**
 * Device keys are one row per user, kept as a single text value.
 */
interface DeviceKeysDao {
    suspend fun deleteAll()
    suspend fun getByUserId(userId: UserId): RoomDeviceKeys?
    suspend fun insert(keys: RoomDeviceKeys)
    suspend fun deleteByUserId(userId: UserId)
}

/**
 * Global account data is keyed by type and key together; getByType returns every key under one
 * type.
 */
interface GlobalAccountDataRepository {
    suspend fun save(globalAccountData: GlobalAccountData)
    suspend fun getByType(type: String): List<GlobalAccountData>
    suspend fun get(type: String, key: String): GlobalAccountData?
    suspend fun delete(type: String, key: String)
    suspend fun deleteAll()
}

/**
 * Media cache mappings are keyed by cache URI, which is the only column used for lookup and
 * delete.
 */
interface MediaCacheMappingRepository {
    suspend fun insert(value: MediaCacheMapping)
    suspend fun getByCacheUri(cacheUri: String): MediaCacheMapping?
    suspend fun deleteByCacheUri(cacheUri: String)
    suspend fun deleteAll()
}

/**
 * Unlike the mapping table, media metadata has no single-row delete; only deleteAll removes rows.
 */
interface MediaMetaRepository {
    suspend fun insert(value: MediaMeta)
    suspend fun getByCacheUri(cacheUri: String): MediaMeta?
    suspend fun deleteAll()
}

/**
 * The Olm account is one row of pickled text, found by id.
 */
interface OlmAccountRepository {
    suspend fun insert(value: OlmAccount)
    suspend fun getById(id: Long): OlmAccount?
    suspend fun deleteById(id: Long)
    suspend fun deleteAll()
}

interface OlmForgetFallbackKeyAfterRepository {
    suspend fun insert(value: OlmForgetFallbackKeyAfter)
    suspend fun getById(id: Long): OlmForgetFallbackKeyAfter?
    suspend fun deleteById(id: Long)
    suspend fun deleteAll()
}

/**
 * Outbound Megolm sessions are one row per room.
 */
interface OutboundMegolmSessionQueries {
    suspend fun insert(value: OutboundMegolmSession)
    suspend fun getByRoomId(roomId: RoomId): OutboundMegolmSession?
    suspend fun deleteAll()
    suspend fun deleteByRoomId(roomId: RoomId)
}

interface OutdatedKeysQueries {
    suspend fun insert(value: OutdatedKeys)
    suspend fun getById(id: Long): OutdatedKeys?
    suspend fun deleteByIdSuspend(id: Long)
    suspend fun deleteAll()
}

interface PendingTimelineEventRefetchQueries {
    /**
     * hasAny lets a caller check for pending refetches without loading them all; rows are keyed by
     * room and event.
     */
    suspend fun hasAny(): Boolean
    suspend fun getAll(): List<PendingTimelineEventRefetch>
    suspend fun getByRoomAndEvent(roomId: RoomId, eventId: EventId): PendingTimelineEventRefetch?
    suspend fun insert(value: PendingTimelineEventRefetch)
    suspend fun deleteByRoomId(roomId: RoomId)
    suspend fun deleteByRoomAndEvent(roomId: RoomId, eventId: EventId)
}

interface RoomStateQueries {
    suspend fun deleteAll()
    suspend fun deleteByRoomId(roomId: RoomId)
    suspend fun insertStates(states: List<RoomState>)
    suspend fun deleteState(roomId: RoomId, type: String, stateKey: String)
    suspend fun getStates(roomId: RoomId, type: String): List<RoomState>
    suspend fun getState(roomId: RoomId, type: String, stateKey: String): RoomState?
    suspend fun insertState(state: RoomState)
    /**
     * Looks up one type and state key across several rooms in one call.
     */
    suspend fun getStatesByRoomsAndType(roomIds: Set<RoomId>, type: String, stateKey: String): List<RoomState>
}

interface RoomUserStore {
    suspend fun deleteAll()
    suspend fun deleteByRoomId(roomId: RoomId)
    suspend fun insertUsers(users: List<RoomUser>)
    suspend fun getUsers(roomId: RoomId): List<RoomUser>
    /**
     * getUser takes the user first while deleteUser takes the room first; both use Trixnity's
     * UserId, unlike the module's UserId in other DAOs.
     */
    suspend fun getUser(userId: net.folivo.trixnity.core.model.UserId, roomId: RoomId): RoomUser?
    suspend fun deleteUser(roomId: RoomId, userId: net.folivo.trixnity.core.model.UserId)
    suspend fun insertUser(user: RoomUser)
}

interface TimelineEventRepository {
    suspend fun save(event: TimelineEvent)
    suspend fun save(events: List<TimelineEvent>)
    suspend fun deleteAll()
    suspend fun deleteByRoomId(roomId: RoomId)
    /**
     * The latest events and a thread's events come back as Flows capped at limit rows; the other
     * reads are one-shot.
     */
    fun getLatestRoomEvents(roomId: RoomId, limit: Int): Flow<List<TimelineEvent>>
    suspend fun getByEventId(roomId: RoomId, eventId: EventId): TimelineEvent?
    fun getThreadEvents(roomId: RoomId, threadId: EventId, limit: Int): Flow<List<TimelineEvent>>
    suspend fun getByEventIds(roomId: RoomId, eventIds: Collection<EventId>): List<TimelineEvent>
    suspend fun getLatestThreadEvent(roomId: RoomId, threadId: EventId): TimelineEvent?
    suspend fun deleteEvent(roomId: RoomId, eventId: EventId)
}

interface TimelineEventRelationStore {
    suspend fun deleteAll()
    suspend fun deleteByRoomId(roomId: RoomId)
    suspend fun insertRelations(relations: List<TimelineEventRelation>)
    /**
     * Relations are found by the event they point at, the room and the relation type; getRelation
     * and deleteRelation add eventId to pick out one relation.
     */
    suspend fun getRelations(relatedEventId: EventId, roomId: RoomId, relationType: RelationType): List<TimelineEventRelation>
    suspend fun getRelation(relatedEventId: EventId, roomId: RoomId, relationType: RelationType, eventId: EventId): TimelineEventRelation?
    suspend fun insertRelation(relation: TimelineEventRelation)
    suspend fun deleteRelation(relatedEventId: EventId, roomId: RoomId, relationType: RelationType, eventId: EventId)
}

// The store's tables that the app neither reads nor writes: their DAOs have no members.
interface AccountDao
interface CrossSigningKeysDao
interface InboundMegolmMessageIndexDao
interface InboundMegolmSessionDao
interface KeyChainLinkDao
interface KeyVerificationStateDao
interface OlmSessionDao
interface RoomAccountDataDao
interface RoomDao
interface RoomKeyRequestDao
interface RoomOutboxMessageDao
interface RoomUserReceiptsDao
interface SecretKeyRequestDao
interface SecretsDao
interface ServerDataDao
