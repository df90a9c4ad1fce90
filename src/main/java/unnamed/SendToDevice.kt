package unnamed

import io.ktor.resources.Resource
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import unnamed.HttpMethodType.PUT

/**
 * Send an event to a device or devices.
 *
 * @param type The type of event to send.
 * @param txnId The transaction ID for this event.
 */
@Serializable
@SerialName("net.alvetra.trixnity.clientserverapi.model.users.SendToDevice")
@Resource("/_matrix/client/v3/sendToDevice/{type}/{txnId}")
@HttpMethod(PUT)
data class SendToDevice(
    @SerialName("type")
    val type: String,
    @SerialName("txnId")
    val txnId: String,
    @SerialName("user_id")
    val asUserId: UserId? = null,
) : Endpoint<SendToDevice.Request, EndpointResponse> {
    /**
     * The serializer depends on the request value, so it is built per call rather than once per
     * endpoint.
     */
    override fun requestSerializerBuilder(
        mappings: EventContentSerializerMappings,
        json: Json,
        value: Request?
    ): KSerializer<Request> {
        // the content serializer is picked from the first message of the first user
        val content = value?.messages?.values?.firstOrNull()?.values?.firstOrNull()
        // With a null value or an empty messages map, content is null and selection relies only on
        // type and mappings.toDevice.
        return SendToDeviceRequestSerializer(contentSerializer(mappings.toDevice, type, content))
    }

    /**
     * Maps each user to String keys, each holding the content sent under that key.
     */
    data class Request(
        val messages: Map<UserId, Map<String, EventContent>>
    )
}
