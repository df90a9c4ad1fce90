/*
 * Six size classes; their ordinals follow declaration order, from TimelineSender at 0 to
 * NotificationsOptIn at 5.
 */
package unnamed

/** The size class of an avatar ([AvatarData.size]): the places that show one, as the callers name them. */
enum class SenderType {
    TimelineSender,
    TimelineReadReceipt,
    UserListItem,
    UserPreference,
    IncomingCall,
    NotificationsOptIn,
}
