/*
 * Serializable auth data for a version-1 room key backup: a public_key plus per-user signatures,
 * which default to empty when absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("net.alvetra.trixnity.core.model.keys.RoomKeyBackupAuthData.RoomKeyBackupV1AuthData")
data class RoomKeyBackupV1AuthData(
    @SerialName("public_key")
    val publicKey: KeyValue.PublicKey,
    val signatures: Map<UserId, Keys> = mapOf()
)
