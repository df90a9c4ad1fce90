package unnamed

import net.folivo.trixnity.core.HttpMethodType.GET

/**
 * Gets information about the current room key backup.
 */
@Serializable
@Resource("/_matrix/client/v3/room_keys/version")
@HttpMethod(GET)
data class GetRoomKeyBackupVersion(
    @SerialName("user_id") val asUserId: UserId? = null,
) : Endpoint<Unit, GetRoomKeyBackupVersionResponse> {
    /**
     * Empty companion object; it gives companion extension functions a receiver.
     */
    companion object
}
