package unnamed

/**
 * Room message
 */
data class RoomMessage(
    val eventId: RoomEventId, val event: RoomEvent, val sender: UserId,
    val originServerTs: Long
)
