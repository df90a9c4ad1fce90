/*
 * Returns true when the room state's membership is JOIN, and false for any other membership.
 */
package unnamed

class JoinStatusCheck {
    suspend operator fun invoke(it: RoomState) =
        it.membership == Membership.JOIN
}
