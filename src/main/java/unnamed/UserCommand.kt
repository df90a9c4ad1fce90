/*
 * Closed set of user actions, each carrying the target user's id.
 */
package unnamed

sealed interface UserCommand {
    data class DisplayProfile(val userId: UserId) : UserCommand
    data class KickUser(val userId: UserId) : UserCommand
    data class BanUser(val userId: UserId) : UserCommand
}
