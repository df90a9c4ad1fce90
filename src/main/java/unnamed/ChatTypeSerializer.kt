/*
 * Encodes a ChatType as its name string and decodes by matching the string against a fixed list of
 * five known types. Any unmatched string is kept inside Unknown rather than causing a failure.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** [ChatType] as its name string; a name that no known type has reads as [ChatType.Unknown]. */
object ChatTypeSerializer : KSerializer<ChatType> {
    private val known = listOf(ChatType.PublicChannel, ChatType.PublicChat, ChatType.PrivateChannel, ChatType.PrivateChat, ChatType.TrustedPrivateChat)

    override val descriptor = PrimitiveSerialDescriptor("ChatType", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): ChatType =
        decoder.decodeString().let { name -> known.firstOrNull { it.name == name } ?: ChatType.Unknown(name) }

    override fun serialize(encoder: Encoder, value: ChatType) = encoder.encodeString(value.name)
}
