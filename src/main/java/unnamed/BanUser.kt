/*
 * Declares a POST ban endpoint with no response body: the room identifier fills the path template,
 * and the request body names the user and an optional reason.
 */
package unnamed

import io.ktor.resources.Resource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@HttpMethod(HttpMethodType.POST)
@Resource("/_matrix/client/write/api/v1/rooms/{roomId}/ban")
@Serializable
@SerialName("net.alvetra.trixnity.clientserverapi.model.rooms.BanUser")
data class BanUser(
    val roomId: RoomId,
    @SerialName("user_id") val asUserId: UserId? = null,
) : Endpoint<BanUser.Request, Unit> {

    /**
     * The reason field is nullable but has no default, so callers must pass it, even as null.
     */
    @Serializable
    @SerialName("net.alvetra.trixnity.clientserverapi.model.rooms.BanUser.Request")
    data class Request(
        @SerialName("user_id") val userId: UserId,
        val reason: String?,
    )
}
