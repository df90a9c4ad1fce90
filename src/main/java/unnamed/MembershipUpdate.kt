/*
 * Copies a RoomState with isMember set when members contains roomId; a null state passes through.
 */
package unnamed

class MembershipUpdate(
    private val members: List<RoomId>,
    private val roomId: RoomId
) {
    suspend fun updateState(state: RoomState?): RoomState? {
        return state?.copy(isMember = members.contains(roomId))
    }
}
