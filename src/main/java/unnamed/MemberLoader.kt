package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/**
 * Loads the members of a [Room] and marks the room once they are loaded.
 */
internal class MemberLoader(
    private val roomApi: RoomStore,
    private val roomIds: List<EventsProcessor>,
    private val memberStore: MembersApi,
    private val roomStore: ContextMenuRVItemType,
    private val scope: CoroutineScope,
) : ChatRepository2 {

    /**
     * Rooms whose member load is running. A room is added before its load starts and removed after
     * it ends, so concurrent calls start at most one load per room.
     */
    private val loadedRooms = MutableStateFlow<Set<RoomId>>(setOf())

    override suspend fun loadMembers(roomId: RoomId, wait: Boolean) {

        // Ensures that this room is loaded only once at a time
        val previous = loadedRooms.getAndUpdate { it + roomId }

        if (roomId !in previous) {
            scope.launch {
                roomStore.syncState.retryWhenStateIs(
                    SyncState.RUNNING,
                    onError = { e -> log.errorLazy(e) { "failed loading members" } },
                ) {
                    // Throws while the room is not stored yet, so the failure is handed to onError
                    // instead of loading members for an unknown room.
                    val room = checkNotNull(roomApi.get(roomId).first()) { "room not loaded yet" }

                    // Nothing to do if the members are already loaded
                    if (room.membersLoaded) return@retryWhenStateIs

                    log.debugLazy { "load members of room $roomId" }

                    // Download the members of the room
                    val memberEvents = memberStore
                        .getMembers(roomId, lastKnownMembership = Membership.LEAVE)
                        .getOrThrow()
                    // Events go out in chunks of 50, and the coroutine yields after each chunk so
                    // other work can run between them.
                    memberEvents.chunked(50).forEach { chunk ->
                        roomIds.forEach { it.process(chunk) }
                        roomStore.emitSyncEvents(SyncEvents(Sync.Response(""), chunk))
                        yield()
                    }
                    // A room that is no longer stored stays null here rather than being recreated.
                    roomApi.update(roomId) { it?.copy(membersLoaded = true) }
                }
                // Runs once the retry block returns, so a later call can start a new load for this
                // room.
                loadedRooms.update { it - roomId }
            }
        }

        // Optionally wait until the members are loaded
        if (wait) {
            // Suspends until the stored room reports membersLoaded, whichever call did the
            // loading.
            roomApi.get(roomId).first { it?.membersLoaded == true }
        }
    }
}
