/*
 * Applies a LEAVE summary update for one left room. The transform carries the best-ranked timeline
 * item, null state, display name and avatar, and boolFlag false.
 */
package unnamed

import unnamed.Sync.Response.Rooms.LeftRoom

class LeaveEntryCoroutine(
    private val calculator: RoomSummaryCalculator,
    private val deferred3: Deferred3
) {

    suspend operator fun invoke(entry: Map.Entry<RoomId, LeftRoom>) {
        val k = entry.key
        val v = entry.value
        // When the left room has no timeline, null events are passed to rankItem.
        val rankedItem = calculator.rankItem(v.timeline()?.events())

        // Parameters not named here keep their default values.
        val transform = buildTransform(
            calculator,
            k,
            Membership.LEAVE,
            rankedItem,
            roomState = null,
            boolFlag = false,
            displayName = null,
            avatarUrl = null
        )
        // The update is applied under the same deferred3 used by the join and knock handlers.
        calculator.applyTransform(deferred3, k, transform)
    }
}
