/*
 * Returns true only when a state is present and carries an event.
 */
package unnamed

class HasEventCheck {
    suspend operator fun invoke(it: RoomState?) =
        it?.event != null
}
