/*
 * Serializable record of a room key request: its content, the target device IDs as a
 * duplicate-free set, and its creation time.
 */
package unnamed

import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("net.alvetra.trixnity.client.store.StoredRoomKeyRequest")
public data class StoredRoomKeyRequest(
    public val content: RoomKeyContent,
    public val receiverDeviceIds: Set<String>,
    public val createdAt: Instant
)
