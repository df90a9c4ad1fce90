/*
 * Serializable room topic content: the topic text plus an optional external_url that defaults to
 * null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("net.alvetra.trixnity.core.model.events.m.room.TopicEventContent")
data class TopicEventContent(
    @SerialName("topic") val topic: String,
    @SerialName("external_url") override val externalUrl: String? = null
) : EventType
