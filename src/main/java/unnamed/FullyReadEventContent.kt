/*
 * Serializable event content that carries one event id under the JSON key event_id.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("net.alvetra.trixnity.core.model.events.m.FullyReadEventContent")
data class FullyReadEventContent(
    @SerialName("event_id")
    val eventId: EventId
) : EventContent
