/*
 * Returns the string held by the first observed CxlItem for a room, or null when there is no
 * outcome or no item.
 */
package unnamed

suspend fun fetchCxl(
    roomSummaryCalculator: RoomSummaryCalculator,
    roomId: RoomId,
): String? {
    val flow = roomSummaryCalculator.source.observe(roomId, CxlItem::class, "")

    val outcome = flow.firstOutcome()

    outcome?.let {
        @Suppress("unchecked_cast")
        return (outcome.value as CxlItem?)?.value
    }

    return null
}
