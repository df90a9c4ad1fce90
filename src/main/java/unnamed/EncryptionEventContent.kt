package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null rotation fields are written only when the format encodes defaults.
 */
@Serializable

data class EncryptionEventContent(
    @SerialName("rotation_period_ms")
    val rotationPeriodMs: Long? = null,
    @SerialName("rotation_period_msgs")
    val rotationPeriodMsgs: Long? = null,
    @SerialName("algorithm")
    val algorithm: EncryptionAlgorithm = EncryptionAlgorithm.b,
) : EventType {
    // Declared in the body so it is serialized but left out of equals, hashCode and toString.
    @SerialName("externalUrl")
    override val externalUrl: String? = null
}
