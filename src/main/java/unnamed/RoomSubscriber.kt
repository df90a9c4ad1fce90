/*
 * Tracks which room ids have been subscribed through a NotificationSync and sends subscriptions
 * only for rooms not yet tracked. Each request passes the same StateCache, which lists seven room
 * state event types, each with an empty default. Both subscribe methods take one shared mutex and
 * then switch to the configured dispatcher, so their check-then-add steps on the set never
 * interleave. Failures other than cancellation are logged and swallowed, so callers are never told
 * that a subscription failed.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber

class RoomSubscriber(
    private val api: NotificationSync,
    private val config: DispatcherProvider
) {
    private val subscribedRooms = mutableSetOf<RoomId2>()
    private val mutex = Mutex()

    /**
     * The same instance is passed to every subscribe call.
     */
    private val stateCache = StateCache(
        listOf(
            StateDefault("m.room.name", ""),
            StateDefault("m.room.topic", ""),
            StateDefault("m.room.avatar", ""),
            StateDefault("m.room.canonical_alias", ""),
            StateDefault("m.room.join_rules", ""),
            StateDefault("m.room.power_levels", ""),
            StateDefault("m.room.pinned_events", ""),
        ),
        20,
        useCache = false
    )

    suspend fun subscribeRooms(rooms: List<RoomId2>) {
        mutex.withLock {
            withContext(config.dispatcher) {
                try {
                    // Only rooms that are not subscribed yet are sent to the API
                    val unsubscribed = rooms.filter { !isSubscribed(it.value) }
                    if (unsubscribed.isNotEmpty()) {
                        Timber.d("Subscribing to rooms: $rooms")
                        api.subscribe(unsubscribed.map { it.value }, stateCache)
                        // All requested rooms are added, and any already present are ignored by
                        // the set. If subscribe throws, this line is skipped, so the rooms are
                        // tried again on the next call.
                        subscribedRooms.addAll(rooms)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Timber.e(e, "Failed to subscribe to rooms: $rooms")
                }
            }
        }
    }

    /**
     * Membership wraps the string in RoomId2, so it relies on RoomId2 equality matching the stored
     * entries.
     */
    fun isSubscribed(subscribe: String) = subscribedRooms.contains(RoomId2(subscribe))

    suspend fun subscribeRoom(subscribe: String) {
        mutex.withLock {
            withContext(config.dispatcher) {
                try {
                    if (!isSubscribed(subscribe)) {
                        Timber.d("Subscribing to room ${RoomId2(subscribe)}}")
                        api.subscribe(listOf(subscribe), stateCache)
                    }
                    // Added even when already subscribed, which the set treats as a no-op. It is
                    // skipped when subscribe throws, so the room is retried later.
                    subscribedRooms.add(RoomId2(subscribe))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Timber.e("Failed to subscribe to room ${RoomId2(subscribe)}")
                }
            }
        }
    }
}
