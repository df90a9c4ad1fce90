package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A room key backup.
 */
@Serializable
@SerialName("net.alvetra.trixnity.core.model.keys.RoomKeyBackupData")
public data class RoomKeyBackupData(
    @SerialName("first_message_index") val firstMessageIndex: Long,
    @SerialName("forwarded_count") val forwardedCount: Int,
    @SerialName("is_verified") val isVerified: Boolean,
    @SerialName("session_data") val sessionData: SessionData
)
