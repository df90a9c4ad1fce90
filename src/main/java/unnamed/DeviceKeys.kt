/*
 * Serializable model of a device's keys that maps user_id, device_id, algorithms and keys to their
 * JSON names, with custom serializers for the user id and the key map.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("net.alvetra.trixnity.core.model.keys.DeviceKeys")
data class DeviceKeys(
    @SerialName("user_id")
    @Serializable(with = UserIdSerializer::class)
    val userId: SessionId,
    @SerialName("device_id")
    val deviceId: String,
    @SerialName("algorithms")
    val algorithms: Set<EncryptionAlgorithm>,
    @SerialName("keys")
    @Serializable(with = KeysSerializer::class)
    val keys: KeysMap
)
