package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name keeps encoded data readable if this class is renamed.
 */
@Serializable
@SerialName("net.alvetra.trixnity.core.model.keys.RoomsKeyBackup")
data class RoomsKeyBackup(
    /**
     * A map of room id to the key backup of that room.
     */
    val rooms: Map<RoomId, RoomKeyBackup>,
)
