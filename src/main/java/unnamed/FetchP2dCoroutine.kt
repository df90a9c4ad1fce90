/*
 * Returns the first observed P2dItem for a room, or null when the first outcome is missing or
 * holds no item.
 */
package unnamed

suspend fun fetchP2d(
    roomSummaryCalculator: RoomSummaryCalculator,
    roomId: RoomId,
): P2dItem? {
    val flow = roomSummaryCalculator.source.observe(roomId, P2dItem::class, "")

    val outcome = flow.firstOutcome()

    outcome?.let {
        @Suppress("unchecked_cast")
        return (outcome.value as P2dItem?)
    }

    return null
}
