/*
 * Serializable reply carrying the sent event's id, read from JSON field event_id.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("net.alvetra.trixnity.clientserverapi.model.rooms.SendEventResponse")
data class SendEventResponse(
    @SerialName("event_id")
    val eventId: EventId
)
