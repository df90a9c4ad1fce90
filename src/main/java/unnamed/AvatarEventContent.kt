/*
 * Serializable event content with an optional avatar url, media info and external url, each null
 * when absent from the input.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("net.alvetra.trixnity.core.model.events.m.room.AvatarEventContent")
data class AvatarEventContent(
    @SerialName("url") val url: String? = null,
    @SerialName("info") val info: MediaInfo? = null,
    @SerialName("external_url") override val externalUrl: String? = null
) : EventContent
