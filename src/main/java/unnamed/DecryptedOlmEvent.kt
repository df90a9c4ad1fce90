/*
 * Serializable event pairing typed content with the sender and recipient user ids and their key
 * sets, stored under the names "keys" and "recipient_keys".
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("net.alvetra.trixnity.core.model.events.DecryptedOlmEvent")
data class DecryptedOlmEvent<C : ContextElement>(
    override val content: C,
    val sender: UserId,
    @SerialName("keys")
    val senderKeys: Keys,
    val recipient: UserId,
@SerialName("recipient_keys")
val recipientKeys: Keys,
) : ContentEvent<C>
