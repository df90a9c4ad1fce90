package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class serial name is the fully qualified name, used as the type discriminator in polymorphic
 * encoding.
 */
@Serializable
@SerialName("net.alvetra.trixnity.core.model.events.m.key.verification.SasKeyEventContent")
data class SasKeyEventContent(
    val key: String,
    @SerialName("m.relates_to")
    override val relatesTo: RelatesTo?,
    @SerialName("transaction_id")
    override val transactionId: String?,
) : VerificationEventContent {
    // Declared outside the constructor, so equals, hashCode and toString leave them out.
    override var mentions: Mentions? = null
    var externalUrl: String? = null
}
