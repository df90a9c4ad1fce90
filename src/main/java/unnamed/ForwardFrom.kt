/*
 * Immutable value pairing a creator's ID and profile with event and room IDs.
 */
package unnamed

data class ForwardFrom(
    val creatorUserId: UserId,
    val creatorUserProfile: UserProfile,
    val eventId: EventId,
    val roomId: RoomId,
)
