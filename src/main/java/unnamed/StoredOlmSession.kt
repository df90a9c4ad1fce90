/*
 * Serializable record of a pickled session with its sender key, id and timestamps; data that lacks
 * initiatedByThisDevice decodes as false.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("net.alvetra.trixnity.crypto.olm.StoredOlmSession")
internal data class StoredOlmSession(
    val senderKey: Keys.SenderKey,
    val sessionId: String,
    val lastUsedAt: Timestamp,
    val createdAt: Timestamp,
    val pickled: String,
    val initiatedByThisDevice: Boolean = false,
)
