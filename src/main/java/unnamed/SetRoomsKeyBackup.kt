/*
 * Describes a Matrix request that uploads room key backups by PUT to the room_keys/keys path,
 * sending RoomKeysRequest and receiving RoomKeysResponse.
 */
package unnamed

import io.ktor.resources.Resource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Ktor Resources sends version and the optional user_id as query parameters, because neither
 * appears in the path.
 */
@Serializable
@SerialName("net.alvetra.trixnity.clientserverapi.model.keys.SetRoomsKeyBackup")
@Resource("/_matrix/client/v3/room_keys/keys")
@HttpMethod(type = HttpMethodType.PUT)
data class SetRoomsKeyBackup(
    @SerialName("version") val version: String,
    @SerialName("user_id") val asUserId: UserId? = null,
) : Endpoint<RoomKeysRequest, RoomKeysResponse>
