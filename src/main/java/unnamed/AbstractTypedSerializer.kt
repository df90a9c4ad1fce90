/*
 * Serializes a family of typed content values to and from JSON by picking a concrete serializer
 * from a mapping. Decoding reads the whole object, takes the discriminator field's string and
 * whether `unsigned.redacted_because` is present, asks the mapping for a serializer, then decodes
 * the same object with it. Encoding looks up a serializer by the value's `type`, encodes to a JSON
 * element, and writes it through `JsonElementFactory.wrap`. Only JSON encoders and decoders are
 * accepted; any other format throws `IllegalArgumentException`.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject

abstract class AbstractTypedSerializer<TypedValue : TypedContent>(
    serialName: String,
    protected val subclassSerializers: EventContentSerializerMapping<TypedValue>,
    private val typeDiscriminator: String = "type",
) : KSerializer<TypedValue> {
    /**
     * The descriptor name is `serialName` with "Serializer" appended, so "Foo" gives
     * "FooSerializer".
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(serialName + "Serializer")

    override fun deserialize(decoder: Decoder): TypedValue {
        if (decoder is JsonDecoder) {
            val jsonObject = decoder.decodeJsonElement().jsonObject

            // A missing key, a non-primitive value or a JSON null all end in the same
            // `SerializationException`.
            val type = jsonObject[typeDiscriminator]
                ?.let { (it as? JsonPrimitive)?.contentOrNull }
                ?: throw SerializationException("type must not be null")

            // `"redacted_because": null` still counts as redacted, because `get` returns
            // `JsonNull`, which is not a Kotlin null.
            val isRedacted =
                (jsonObject["unsigned"] as? JsonObject)?.get("redacted_because") != null

            val selectedSerializer = subclassSerializers.serializerFor(type, isRedacted)
            // The full object is decoded, discriminator included, so the chosen serializer sees
            // the type field too.
            return decoder.json.decodeFromJsonElement(selectedSerializer, jsonObject) as TypedValue
        } else {
            throw IllegalArgumentException("Failed requirement.")
        }
    }

    override fun serialize(encoder: Encoder, value: TypedValue) {
        if (encoder is JsonEncoder) {
            @Suppress("UNCHECKED_CAST")
            val selectedContentType =
                subclassSerializers.findSerializer(value.type).serializer as KSerializer<TypedValue>
            encoder.encodeJsonElement(
                JsonElementFactory.wrap(
                    encoder.json.encodeToJsonElement(selectedContentType, value)
                )
            )
        } else {
            throw IllegalArgumentException("Failed requirement.")
        }
    }
}
