/*
 * Serializable record linking a room event to a related event by relation type.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TimelineEventRelation(
    val roomId: RoomId,
    val eventId: EventId,
    val relationType: RelationType,
    val relatedEventId: EventId,
    val timestamp: Long,
)
