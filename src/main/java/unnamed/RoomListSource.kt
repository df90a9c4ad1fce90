/*
 * Builds a live, sorted list of room items for the current account, a matching loading-state flow,
 * and applies a replaceable filter to the list. The rooms flow joins the account's room map with
 * the current user id. For every room it runs the per-room pipeline in latchRoomStates, which
 * merges membership, the direct-chat partner, title and subtitle, and a resolved preview into one
 * RoomListItem. Null items are dropped and the rest are sorted by chatInfo, descending. previews
 * combines that list with stateFlow, so setFilter re-emits filtered previews without rebuilding
 * any per-room pipeline.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.runningReduce
import kotlinx.coroutines.flow.shareIn
import ru.brirolor.talk.analytic.MessengerEventBus
import ru.brirolor.talk.messenger.telemetry.Telemetry
import ru.brirolor.talk.messenger.telemetry.perf.MessengerPerfMetrics

/**
 * The pm dispatcher is used only by flowOn in previews, so room-list building and filtering run
 * there rather than on the collector's dispatcher.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class RoomListSource(
    pm: CoroutineDispatcher = mi6.b(),
    private val accountStore: AppConfig,
    private val roomApi: PeerRepo,
    private val roomStateProvider: UserRepository,
    private val settingsStore: KeyStore3,
    private val contactStore: SettingsStore,
    private val hmStore: ReceiptStore,
    private val groupStore: MemberResolver,
    private val userStore: PresenceStore,
    configProvider: ConfigProvider,
    private val loadingStateStore: AccountContext,
    private val syncStore: CoroutineScope2,
    private val messageStore: TypingStore,
    private val eventStore: ReadMarkerStore,
    private val presenceStore: ChatConfig,
    private val telemetry: Telemetry,
    private val perfMetrics: MessengerPerfMetrics,
    private val eventBus: MessengerEventBus,
    private val dispatcher: EventBusHolder,
    private val stateSink: OutboxStatusStore,
): AvatarService, RoomSource {

    /**
     * A single instance is handed to every presenter built by createRoomItem, so all rooms share
     * it.
     */
    private val ownerRegistry = OwnerRegistry()

    /**
     * channelFlow provides a scope, so directRooms is shared once across all per-room pipelines
     * and lives only while the list is collected. Example: roomsByUser {u1: {r1, r2}} flattens to
     * {r1: u1, r2: u1}. If a room is listed under two users, toMap keeps the pair that came last.
     */
    private val rooms: Flow<List<RoomListItem>> = channelFlow {
        // Room id -> user id of the direct chat partner
        val directRooms = roomStateProvider.getAccountData(DirectChatsContent::class)
            .map { content ->
                (content?.roomsByUser ?: emptyMap())
                    .flatMap { (userId, roomIds) ->
                        (roomIds ?: emptySet()).map { it to userId }
                    }
                    .toMap()
            }
            .shareIn(this, SharingStarted.Eagerly, 1)
        // Only a change in the set of room keys passes through here. Updates to an existing room
        // arrive through that room's own value flow, so they don't tear down the other pipelines.
        val allRooms = accountStore.getAll().distinctUntilChangedBy { it.keys }
        val ownId = accountStore.observeCurrentId()
        // When the room set or the own id changes, flatMapLatest cancels every running per-room
        // pipeline and starts a new set.
        combine(allRooms, ownId.distinctUntilChanged()) { map, id ->
            map to id?.let { RoomId(it) }
        }
            .flatMapLatest { (map, id) ->
                if (map.isNotEmpty() && id != null) {
                    // combine over a list emits nothing until every room flow has emitted once, so
                    // one slow room delays the first list.
                    combine(map.map { (key, value) -> latchRoomStates(key, value, id, directRooms) }) { items ->
                        items.filterNotNull().sortedByDescending { it.chatInfo }
                    }
                } else {
                    // With no rooms or no current user id, a single empty list is emitted.
                    flowOf(emptyList<RoomListItem>())
                }
            }
            .collect { send(it) }
    }.conflate()

    /**
     * An empty Composite folds over no filters, so every room passes until setFilter is called.
     */
    private val stateFlow = MutableStateFlow<RoomFilter>(RoomFilter.Composite(emptyList()))

    /**
     * Each emission always has exactly two entries: the Header first, then the filtered rooms.
     */
    private val previews: Flow<List<RoomListEntry>> =
        combine(rooms, stateFlow) { list, filter ->
            listOf(RoomListEntry.Header, RoomListEntry.Rooms(filterRooms(filter, list)))
        }
            .flowOn(pm)
            .conflate()

    /**
     * The count is the number of rooms in the account map. runningReduce passes each new state to
     * latchFailedLoadingState together with the previous result, and the first state passes
     * through unchanged.
     */
    private val loadingState: Flow<RoomListLoadingState> =
        combine(configProvider.syncState, accountStore.getAll().map { it.size }) { state, count ->
            toLoadingState(state, count)
        }
            .runningReduce(::latchFailedLoadingState)
            .distinctUntilChanged()

    override fun asRoomSource(): RoomSource = this

    override fun start() = Unit

    override fun stop() = Unit

    override fun getRooms(): Flow<RoomListLoadingState> =
        loadingState

    override fun getPreviews(limit: Int): Flow<List<RoomListEntry>> =
        previews

    /**
     * StateFlow ignores a value equal to the current one, so setting the same filter again
     * triggers no re-emission.
     */
    override fun setFilter(filter: RoomFilter): Boolean {
        stateFlow.value = filter
        return true
    }

    /**
     * This is invoked only from the lambda stored in a RoomListItem, so a presenter is built only
     * when that lambda is called.
     */
    private fun createRoomItem(
        r: SessionInfo,
        ch: OwnerRegistry,
        oid: String?,
        ods: String?
    ) =
        RoomTimelinePresenter(
            r,
            r.roomId,
            accountStore,
            roomStateProvider,
            roomApi,
            settingsStore,
            contactStore,
            ch,
            loadingStateStore,
            hmStore,
            syncStore,
            groupStore,
            userStore,
            messageStore,
            eventStore,
            presenceStore,
            telemetry,
            perfMetrics,
            eventBus,
            dispatcher,
            oid,
            ods,
        )

    /**
     * Composite applies its sub-filters in order, each narrowing the result of the one before.
     * Example: Composite[ByType(PEOPLE), Recent] keeps direct rooms that have unread messages or
     * are marked unread.
     */
    private fun filterRooms(
        filter: RoomFilter,
        rooms: List<RoomListItem>
    ): List<RoomListItem> = when (filter) {
        is RoomFilter.Composite -> filter.it.fold(rooms) { acc, f ->
            filterRooms(f, acc)
        }
        is RoomFilter.Empty -> emptyList()
        is RoomFilter.Nothing -> rooms
        is RoomFilter.ByType -> {
            when (filter.type) {
                // GROUP keeps every room that is not direct, rather than matching a group flag.
                RoomKind.GROUP ->
                    rooms.filter { !it.isDirect() }
                RoomKind.PEOPLE ->
                    rooms.filter { it.isDirect() }
            }
        }
        is RoomFilter.Direct ->
            rooms.filter { it.state.isFavorite }
        is RoomFilter.Invited ->
            rooms.filter { it.roomState == RoomState.INVITED }
        is RoomFilter.ByName -> {
            rooms.filter {
                // Rooms with a null roomId never match. The prefix test ignores case, so "ab"
                // matches "ABc".
                val str = it.roomId ?: return@filter false
                str.startsWith(filter.s, true)
            }
        }
        is RoomFilter.Recent ->
            rooms.filter {
                val s = it.state

                s.unreadCount > 0L ||
                    s.isMarkedUnread
            }
    }

    /**
     * This resolves the direct-chat partner for one room. The partner is taken from the
     * room-to-user map, keyed by roomId.
     */
    private fun buildRoomFlow(
        rooms: Flow<SessionInfo?>,
        roomId: RoomId,
        users: Flow<Map<RoomId, UserId>>
    ): Flow<UserId?> =
        combine(rooms, users) { room, map ->
            room to map[roomId]
        }
            .distinctUntilChangedBy { (room, user) ->
                if (room != null) {
                    // observeDirectUser restarts only when the membership key, the member list, or
                    // the mapped partner changes.
                    DirectUserKey(membershipKey(room), room.details?.members, user)
                } else {
                    // Consecutive null rooms share the null key, so they collapse into a single
                    // emission.
                    null
                }
            }
            .flatMapLatest { (room, user) ->
                if (room == null) {
                    flowOf(null)
                } else {
                    observeDirectUser(room, user, roomStateProvider, loadingStateStore.currentUser)
                }
            }
            .distinctUntilChanged()

    private fun latchRoomStates(
        roomId: RoomId,
        states: Flow<SessionInfo?>,
        id2: RoomId,
        members: Flow<Map<RoomId, UserId>>
    ): Flow<RoomListItem?> =
        channelFlow {
            // shareIn lets directUser, names and the final combine use one upstream subscription.
            // WhileSubscribed stops that subscription once none of them collects, and the last
            // value is replayed to late subscribers.
            val room = observeRoomMembers(roomId, states, id2)
                .shareIn(this, SharingStarted.WhileSubscribed(), 1)
            val directUser = buildRoomFlow(room, roomId, members)
            // Titles are observed again only when the title, the details name, or the partner
            // changes. flatMapLatest cancels the previous observation when that happens.
            val names = combine(room, directUser) { r, user ->
                r to user
            }
                .distinctUntilChangedBy { (r, user) ->
                    if (r != null) {
                        RoomFilterItem(r.title, r.details?.name, user)
                    } else {
                        null
                    }
                }
                .flatMapLatest { (r, user) ->
                    if (r == null) {
                        flowOf(null)
                    } else {
                        combine(
                            observeTitle(r, user, roomApi, settingsStore),
                            observeSubtitle(r, user, roomApi, settingsStore),
                        ) { a, b ->
                            a to b
                        }
                    }
                }
            // This cache is local to each collection of the per-room flow, so every new collection
            // starts with no cached preview.
            var lastPreview: FilterPreview.Loaded? = null
            // A new resolve starts only when version or lastEventId changes. mapLatest cancels an
            // unfinished resolve when a newer change arrives.
            val preview = room.filterNotNull()
                .distinctUntilChangedBy { it.version to it.lastEventId }
                .mapLatest { r ->
                    val result = try {
                        // If the returned map has no entry for the id, this succeeds with null.
                        // That null then also clears lastPreview.
                        Result.success(stateSink.resolve(listOf(r.roomId))[r.roomId])
                    } catch (e: CancellationException) {
                        // Cancellation from mapLatest must propagate. If it were caught, it would
                        // be logged as an error and replaced by the cached preview.
                        throw e
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                    result.onFailure {
                        AppLogger.error("could not resolve room preview", it)
                    }
                    // Keep the last known preview when resolving fails
                    val value = result.getOrElse { lastPreview }
                    lastPreview = value
                    value
                }
                .onStart { emit(null) }
            // preview emits null at start, so an item can appear before its first resolve
            // finishes. A null room, or names that are not ready yet, yields null, and the
            // list-level filterNotNull removes it.
            combine(room, names, preview) { r, pair, p ->
                if (r != null && pair != null) {
                    val (title, subtitle) = pair
                    RoomListItem(
                        { createRoomItem(r, ownerRegistry, subtitle, title) },
                        r,
                        subtitle,
                        title,
                        roomStateProvider,
                        settingsStore,
                        accountStore,
                        contactStore,
                        loadingStateStore.currentUser,
                        hmStore,
                        groupStore,
                        userStore,
                        presenceStore,
                        telemetry,
                        perfMetrics,
                        eventBus,
                        dispatcher,
                        p,
                    )
                } else {
                    null
                }
            }
                .collect { send(it) }
        }

    /**
     * This combines the room with the own user's membership state in that room, looked up with
     * id2.full as the state key.
     */
    private fun observeRoomMembers(
        roomId: RoomId,
        members: Flow<SessionInfo?>,
        id2: RoomId
    ): Flow<SessionInfo?> =
        combine(members, roomApi.getState(roomId, MembershipContent::class, id2.full)) { room, state ->
            when {
                room == null -> null
                // Removed rooms become null, which hides them from the list.
                roomStatus(room) is RoomStatus.Inactive.Removed -> null
                // Invites are kept even without a membership state
                room.membership == Membership.INVITE -> room
                // A room that is not an invite stays visible only while a membership state for the
                // own user exists.
                state != null -> room
                else -> null
            }
        }
}
