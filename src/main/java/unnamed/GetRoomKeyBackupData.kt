/*
 * Defines a GET endpoint with no request body that returns the backed-up room key for one session
 * in one room of a given backup version.
 */
package unnamed

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import net.folivo.trixnity.core.HttpMethodType.GET

/**
 * roomId and sessionId fill the path placeholders, while version and user_id become query
 * parameters.
 */
@Resource("/_matrix/client/v3/room_keys/keys/{roomId}/{sessionId}")
@HttpMethod(GET)
@Serializable
data class GetRoomKeyBackupData(
    @Serializable(RoomIdSerializer::class)
    val roomId: RoomId,
    val sessionId: String,

    /**
     * The backup version.
     */
    val version: String,

    @SerialName("user_id")
    @Serializable(UserIdSerializer::class)
    val asUserId: UserId? = null,
) : Endpoint<Unit, RoomKeyBackupData>
