/*
 * Forwards one event from a source room into several target rooms at the same time. Any rooms
 * whose save fails are collected and reported together in a single ForwardEventException once the
 * attempts finish.
 */
package unnamed

import io.element.android.libraries.matrix.api.room.ForwardEventException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeout
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class RoomEventForwarder(private val client: NotificationSync) {
    suspend fun forwardEvent(
        messenger: Messenger,
        originalRoomId: RoomId2,
        eventId: EventId2,
        targetRoomIds: List<RoomId2>,
        timeout: Long = 5000L,
    ) {
        val message = messenger.resolveEvent(eventId)
        val originalEventSender = SaveTarget(
            id = message.sender,
            name = message.senderProfile,
            eventId = eventId,
            roomId = originalRoomId,
        )

        // Room ids for which TargetLookup.find returns null are dropped here, so they never appear
        // in failures.
        val targets = targetRoomIds
            .mapNotNull { TargetLookup.find(client, it) }
            .map { TargetFactory.createTarget(it, null, null) }

        // A set, so each failing room is listed only once.
        val failures = mutableSetOf<RoomId2>()
        targets.mapAsync { target ->
            runCatching {
                // Each target gets its own timeout, in milliseconds, that starts with its own
                // save.
                withTimeout(timeout.toDuration(DurationUnit.MILLISECONDS)) {
                    target.messenger().saveEvent(eventId, originalRoomId, originalEventSender)
                }
            }.onFailure { throwable ->
                failures.add(RoomId2(target.roomId()))

                if (throwable is CancellationException) {
                    throw throwable // cancellation should propagate.
                }
            }
        }

        if (failures.isNotEmpty()) {
            throw ForwardEventException(failures.toList())
        }
    }
}
