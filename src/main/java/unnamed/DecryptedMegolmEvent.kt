/*
 * Serializable event pairing decrypted content with its room, read from room_id.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DecryptedMegolmEvent<C : thc>(
    override val content: C,
    @SerialName("room_id") val roomId: kkh,
) : td7
