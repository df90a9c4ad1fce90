/*
 * Serializes a UserId as a single string primitive. Encoding writes its value unchanged, and
 * decoding wraps the string it reads in a new UserId, so any string round-trips without checks.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A user id is written as its plain text, e.g. "@bob:host". */
object UserIdSerializer : KSerializer<UserId> {
    override val descriptor = PrimitiveSerialDescriptor("UserIdSerializer", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): UserId = UserId(decoder.decodeString())
    override fun serialize(encoder: Encoder, value: UserId) = encoder.encodeString(value.value)
}
