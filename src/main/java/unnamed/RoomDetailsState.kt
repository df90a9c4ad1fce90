/*
 * Holds one immutable snapshot of a room's details: identity, topic and member count, and the
 * permission flags that gate actions. It also carries the notification and leave state, and an
 * eventSink for sending events back.
 */
package unnamed

data class RoomDetailsState(
    val roomId: RoomId,
    val roomName: String,
    val roomAlias: RoomAlias?,
    val roomAvatarUrl: String?,
    val roomTopic: RoomTopicState,
    val memberCount: Long,
    val isEncrypted: Boolean,
    val roomType: RoomDetailsType,
    val roomMemberDetailsState: RoomMemberDetailsState?,
    val canEdit: Boolean,
    val canInvite: Boolean,
    val canLeave: Boolean,
    val canCall: Boolean,
    val leaveRoomState: LeaveRoomState,
    val roomNotificationSettings: RoomNotificationSettingsState?,
    val isFavorite: Boolean,
    val displayRolesAndPermissionsSettings: Boolean,
    val isPublic: Boolean,
    val isEnableBlockUser: Boolean,
    val heroes: ListValue,
    val eventSink: Function1<*, *>,
)
