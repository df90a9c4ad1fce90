/*
 * Hierarchical keys tagged by an owner string: a room key holds its space, which holds its
 * session.
 */
package unnamed

sealed class OwnerKey(
    open val owner: String
) {
    /**
     * Fixed top-level key with owner ROOT.
     */
    data object Root : OwnerKey("ROOT")

    data class Session(
        override val owner: String,
        val sessionId: SessionIdentifier,
    ): OwnerKey(owner)

    data class Space(
        override val owner: String,
        val spaceId: SpaceIdentifier,
        val parentSession: Session,
    ): OwnerKey(owner)

    data class Room(
        override val owner: String,
        val roomId: RoomIdentifier,
        val parentSpace: Space
    ): OwnerKey(owner)
}
