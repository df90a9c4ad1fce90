/*
 * Returns the first observed Tp1Item for a room, or null when the first outcome is missing or
 * holds no item.
 */
package unnamed

suspend fun fetchTp1(
    roomSummaryCalculator: RoomSummaryCalculator,
    roomId: RoomId,
): Tp1Item? {
    val flow = roomSummaryCalculator.source.observe(roomId, Tp1Item::class, "")

    val outcome = flow.firstOutcome()

    outcome?.let {
        @Suppress("unchecked_cast")
        return (outcome.value as Tp1Item?)
    }

    return null
}
