/*
 * Defines a typed Matrix GET endpoint that fetches a room's summary by its id in the path. The
 * endpoint takes no request body (Unit) and decodes its reply into Response.
 */
package unnamed

import io.ktor.resources.Resource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.alvetra.trixnity.core.HttpMethod
import net.folivo.trixnity.core.HttpMethodType.GET

@Serializable
@SerialName("net.alvetra.trixnity.clientserverapi.model.rooms.GetRoomInfo")
@HttpMethod(GET)
@Resource("/_matrix/client/read/api/v2/rooms/{roomId}/info")
data class GetRoomInfo(
    val roomId: String
) : MatrixEndpoint<Unit, GetRoomInfo.Response> {
    /**
     * isPublic is the only non-nullable field, so a JSON null for is_public fails decoding while
     * the other fields accept null; SerialName maps the snake_case JSON keys.
     */
    @Serializable
    @SerialName("net.alvetra.trixnity.clientserverapi.model.rooms.GetRoomInfo.Response")
    data class Response(
        val name: String?,
        @SerialName("avatar_url")
        val avatarUrl: String?,
        val type: String?,
        val topic: String?,
        @SerialName("is_public")
        val isPublic: Boolean,
        val preset: String?,
    )
}
