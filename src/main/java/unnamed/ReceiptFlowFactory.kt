/*
 * Builds a live map from user id to receipt timestamp for the users whose read receipts reach a
 * target event in a room. It combines the room's per-user sync responses with the target event's
 * record. For each user it derives a flow that either uses a receipt on the exact event or checks
 * whether each receipt's event is at or after the target. transformLatest cancels and rebuilds the
 * per-user work whenever the timeline or the target record changes.
 */
package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class ReceiptFlowFactory(
    private val timelineSource: RoomStore,
    private val receiptSource: SyncCoordinator,
) : MemberResolver {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun resolve(
        roomId: RoomId,
        eventIdValue: String,
        targetValue: String?,
    ): Flow<Map<String, ReceiptTimestamp>> {
        val targetEventId = EventId(eventIdValue)
        return combine(
            timelineSource.observeRoom(roomId),
            receiptSource.observe(targetEventId, roomId),
        ) { timeline, targetRecord ->
            timeline to targetRecord
        }.transformLatest { (timeline, targetRecord) ->
            if (targetRecord == null) {
                emit(emptyMap())
                return@transformLatest
            }
            val targetTimestamp = targetRecord.timestamp
            val userIds = timeline.keys
            val receiptKeys = ReceiptSets.create(
                targetValue,
                eventIdValue,
                targetRecord,
            )
            // Each user's inner flow restarts whenever that user's sync response changes.
            val receiptFlows = userIds.map { userId ->
                timeline.getValue(userId).transformLatest { response ->
                    emitAll(
                        buildReceiptFlow(
                            response = response,
                            userId = userId,
                            roomId = roomId,
                            eventId = targetEventId,
                            timestamp = targetTimestamp,
                            keys = receiptKeys,
                        ),
                    )
                }
            }
            // Combining an empty list of flows would never emit, so an empty map is emitted
            // directly.
            if (receiptFlows.isEmpty()) {
                emit(emptyMap())
                return@transformLatest
            }
            emitAll(
                combine(receiptFlows) { receipts ->
                    receipts.filterNotNull().toMap()
                },
            )
        }
    }

    private fun buildReceiptFlow(
        response: SyncResponse?,
        userId: UserId,
        roomId: RoomId,
        eventId: EventId,
        timestamp: Long,
        keys: Set<String>,
    ): Flow<Pair<String, ReceiptTimestamp>?> {
        if (response == null) return flowOf(null)
        // Collects the room-level READ receipt plus the READ receipt stored under each key in the
        // given set.
        val receipts = buildList {
            response.receipts[ReceiptType.READ]?.let { add(it) }
            for (key in keys) {
                val receiptMap = response.userReceipts[key]
                receiptMap?.get(ReceiptType.READ)?.let { add(it) }
            }
        }
        if (receipts.isEmpty()) return flowOf(null)

        // If several receipts point at the target event, the latest timestamp wins and no event
        // lookup is needed.
        val exact = receipts.filter { receipt ->
            receipt.eventId == eventId
        }.maxByOrNull { it.timestamp.millis }
        if (exact != null) {
            return flowOf(userId.value to ReceiptTimestamp(exact.timestamp.millis))
        }

        // For each receipt, its timestamp counts only if its event is at or after the target event.
        val flows = receipts.map { receipt ->
            receiptSource.observe(receipt.eventId, roomId).map { record ->
                if (record == null) {
                    CoroutineLauncher.d(
                        "receipt event not in local timeline: room=$roomId user=${userId.value} receiptEvent=${receipt.eventId.value} target=${eventId.value}",
                        tag = "Receipts",
                    )
                    null
                } else if (record.timestamp >= timestamp) {
                    receipt.timestamp.millis
                } else {
                    null
                }
            }
        }

        // Takes the newest qualifying receipt time, and if every value is null the user is left
        // out.
        return combine(flows) { values ->
            values.filterNotNull().maxOrNull()?.let { value ->
                userId.value to ReceiptTimestamp(value)
            }
        }
    }
}
