package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Keeps a value per event in a [ChannelContext], keyed by [SyncKey], and notifies
 * [listener] when an event is done.
 */
@Suppress("MemberVisibilityCanBePrivate")
public class EventSyncManager(
    environment: Environment,
    scheduler: Scheduler,
    settings: Settings,
    registry: Registry,
    scope: Scope,
    logger: Logger,
    private val listener: ChatConfig
) : Lifecycle {

    private val store: ChannelContext = ChannelContext(
        environment = environment,
        scheduler = scheduler,
        scope = scope,
        log = logger,
        stateSettings = settings.roomOutboxMessage,
        keyOf = { item: CoroutineScopeRef -> SyncKey(roomId = item.roomId, eventId = item.eventId) },
        idOf = { key: SyncKey -> key.roomId },
    ).also(registry::subscribe)

    public override suspend fun start() {
        // The store is synced before onReady, so the listener is only told it is ready after the
        // initial sync.
        store.sync()
        listener.onReady()
    }

    /**
     * Runs [execute] for [eventId] in [roomId] with a block that yields no value.
     */
    public suspend fun submitEvent(roomId: RoomId, eventId: String) {
        // The block always returns null, so execute always reports this event as done.
        execute(roomId = roomId, eventId = eventId) { null }
    }

    /**
     * Clear all events related to this [roomId] and notify listener for
     * each of them.
     */
    public suspend fun flushRoomEvents(roomId: RoomId) {
        // Takes the room's event ids from the current state before flushing. The listener is only
        // notified after the flush returns.
        val events = store.state().first().keys.filter { it.roomId == roomId }.map { it.eventId }
        store.flush(roomId)
        events.forEach { listener.onEventDone(it) }
    }

    /**
     * Returns the store's flow for the [eventId] in [roomId].
     */
    public fun enqueue(roomId: RoomId, eventId: String): Flow<Any?> {
        return store.submit(SyncKey(roomId = roomId, eventId = eventId))
    }

    /**
     * Returns the state related to every pushed event.
     */
    public fun observeState(): Flow<Any?> {
        return store.state()
    }

    /**
     * Returns the store's flow for the [eventId] in [roomId].
     */
    public fun observe(roomId: RoomId, eventId: String): Flow<Any?> {
        return store.submit(SyncKey(roomId = roomId, eventId = eventId))
    }

    /**
     * Runs [block] on the stored value for [eventId] in [roomId] and notifies the listener
     * when it yields null.
     */
    public suspend fun execute(
        roomId: RoomId,
        eventId: String,
        block: suspend (CoroutineScopeRef) -> CoroutineScopeRef?,
    ) {
        store.fetch(SyncKey(roomId = roomId, eventId = eventId)) { item ->
            val result = block(item)
            // A null result marks the event done. A non-null result goes back to the store and the
            // listener is not notified.
            if (result == null) {
                listener.onEventDone(eventId)
            }
            result
        }
    }
}
