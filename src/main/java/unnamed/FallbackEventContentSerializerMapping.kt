/*
 * Chooses serializers for event content. It looks first in the registered mappings and, if none
 * matches, falls back to per-event-type lookups for plain or decoded typed content. When encoding,
 * the fallback can wrap the serializer so the event type is written into a named field. When
 * decoding by discriminator, the decoded lookup is used.
 */
package unnamed

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import net.alvetra.trixnity.core.serialization.events.UnsupportedEventContentTypeException

internal open class FallbackEventContentSerializerMapping(
    contentTypes: Set<EventContentSerializerMappings.DefaultMessage>,
    encodeSelector: (KClass<*>) -> KSerializer<*>?,
    decodeSelector: (KClass<*>) -> KSerializer<*>? = encodeSelector,
    private val plainSerializer: (String) -> KSerializer<*>?,
    private val decodedSerializer: (String) -> KSerializer<*>?,
    private val typeFieldName: String? = "type",
) : EventContentSerializerMapping<MappedEventContent>(
    contentTypes = contentTypes,
    encodeSelector = encodeSelector,
    decodeSelector = decodeSelector,
    plainSerializer = plainSerializer,
    typeFieldName = typeFieldName,
    ) {
    override fun findSerializer(value: MappedEventContent): EventContentSerializerMapping.SerializerWithType {
        // A registered mapping wins over the fallback, so typed content whose value matches a key
        // uses that mapped serializer.
        val serializer = this.serializerList.firstOrNull { it.key.matches(value) }?.value
            ?: when (value) {
                is PlainTypedContent -> {
                    val contentSerializer = plainSerializer(value.eventType)!!
                    EventContentSerializerMapping.SerializerWithType(
                        value.eventType,
                        typeFieldName?.let { tfn -> FieldAddingSerializer(contentSerializer, tfn to value.eventType) }
                            ?: contentSerializer
                    )
                }

                is DecodedTypedContent -> {
                    val contentSerializer = decodedSerializer(value.eventType)!!
                    EventContentSerializerMapping.SerializerWithType(
                        value.eventType,
                        typeFieldName?.let { tfn -> FieldAddingSerializer(contentSerializer, tfn to value.eventType) }
                            ?: contentSerializer
                    )
                }

                else -> throw UnsupportedEventContentTypeException(value::class)
            }
        return serializer
    }

    override fun serializerFor(discriminator: String, decode: Boolean): KSerializer<*> =
        if (decode) {
            // The !! throws if the decoded lookup has no serializer for this discriminator.
            decodedSerializer(discriminator)!!
        } else {
            lookupSerializer(discriminator)
        }
}
