/*
 * Serializable thumbnail metadata. Every field is optional and defaults to null, and width and
 * height are serialized under the short keys w and h.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("net.alvetra.trixnity.core.model.events.m.room.ThumbnailInfo")
data class ThumbnailInfo(
    @SerialName("w")
    val width: Int? = null,

    @SerialName("h")
    val height: Int? = null,

    @SerialName("mimetype")
    val mimeType: String? = null,

    @SerialName("size")
    val size: Long? = null,
)
