/*
 * Serializable event content in which via is required, order and externalUrl default to null, and
 * suggested defaults to false; externalUrl is read and written under the key external_url.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChildEventContent(
    val order: String? = null,
    @SerialName("suggested") val suggested: Boolean = false,
    val via: Set<String>,
    @SerialName("external_url") override val externalUrl: String? = null
) : RoomEventContent
