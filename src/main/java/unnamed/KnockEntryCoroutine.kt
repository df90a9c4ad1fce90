/*
 * Applies a KNOCK summary update keyed only by the room ID, with no ranked item, state, display
 * name or avatar, and boolFlag false.
 */
package unnamed

class KnockEntryCoroutine(
    private val calculator: RoomSummaryCalculator,
    private val deferred3: Deferred3
) {
    /**
     * The value is never read, hence the star projection.
     */
    suspend operator fun invoke(entry: Map.Entry<RoomId, *>) {
        val k = entry.key

        // Parameters not named here keep their default values.
        val transform = buildTransform(
            calculator,
            k,
            Membership.KNOCK,
            null,
            roomState = null,
            boolFlag = false,
            displayName = null,
            avatarUrl = null
        )
        calculator.applyTransform(deferred3, k, transform)
    }
}
