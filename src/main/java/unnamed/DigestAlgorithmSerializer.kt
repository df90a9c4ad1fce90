/*
 * Encodes a DigestAlgorithm as its name and decodes a string by comparing it with Sha256's name.
 * It is a class, so each use creates its own instance.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** [DigestAlgorithm] as its name string; a name other than "sha256" reads as [DigestAlgorithm.Unknown]. */
class DigestAlgorithmSerializer : KSerializer<DigestAlgorithm> {
    override val descriptor = PrimitiveSerialDescriptor("DigestAlgorithm", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): DigestAlgorithm =
        decoder.decodeString().let { if (it == DigestAlgorithm.Sha256.name) DigestAlgorithm.Sha256 else DigestAlgorithm.Unknown(it) }

    override fun serialize(encoder: Encoder, value: DigestAlgorithm) = encoder.encodeString(value.name)
}
