/*
 * Serializable account data content that lists room ids under the JSON key "room_ids" and defaults
 * to an empty list when the key is absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.alvetra.trixnity.core.model.RoomId

@Serializable
@SerialName("net.alvetra.trixnity.core.model.events.m.UnreadRoomsEventContent")
data class UnreadRoomsEventContent(
    @SerialName("room_ids")
    val roomIds: List<RoomId> = emptyList(),
) : GlobalAccountDataEventContent
