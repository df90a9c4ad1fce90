/*
 * Maps event content types to kotlinx serializers in two directions: by type string for decoding
 * and by runtime class for encoding. Both tables are built lazily from contentTypes on first
 * access. Types missing from the tables fall back to fallbackSerializer. When discriminator is
 * non-null, encoding serializers are wrapped so the type string is also written under that key.
 */
package unnamed

import kotlinx.serialization.KSerializer
import net.alvetra.trixnity.core.serialization.events.UnsupportedEventContentTypeException

open class EventContentSerializerMapping(
    val contentTypes: Set<ContentType>,
    val serializerSelector: (ContentType) -> KSerializer<*>,
    val defaultSerializerSelector: (ContentType) -> KSerializer<*> = serializerSelector,
    val fallbackSerializer: (String) -> KSerializer<*>,
    val discriminator: String? = "type"
) {
    /**
     * Keyed by type string; if two content types share a type string, associate keeps the later
     * selector result.
     */
    val serializerMap: Map<String, KSerializer<*>> by lazy { buildSerializerMap() }
    val serializerList: List<Pair<KClassRef, SerializerWithType>> by lazy { buildTypeList() }

    private fun buildSerializerMap(): Map<String, KSerializer<out Any?>> {
        return contentTypes.associate { it.type to serializerSelector(it) }
    }

    // When a discriminator is set, the serializer also writes it with the content type as value.
    private fun buildTypeList(): List<Pair<KClassRef, SerializerWithType>> {
        return contentTypes.map { contentType ->
            val serializer = defaultSerializerSelector(contentType)
            contentType.kClassRef() to SerializerWithType(
                contentType.type,
                discriminator?.let { DiscriminatedSerializer(serializer, discriminator to contentType.type) }
                    ?: serializer
            )
        }
    }

    fun lookupSerializer(type: String): KSerializer<*> {
        return serializerMap[type] ?: fallbackSerializer(type)
    }

    open fun serializerFor(type: String, includeUnknown: Boolean): KSerializer<out Any?> {
        return lookupSerializer(type)
    }

    open fun findSerializer(eventContent: ContextElement): SerializerWithType {
        // The first class match in contentTypes iteration order wins, so an earlier superclass
        // entry shadows a later subclass entry for the same value.
        serializerList.firstOrNull { (klass, _) -> klass.isInstance(eventContent) }?.second?.let { return it }
        // Content with no matching class can fall back only when it reports its own type string;
        // otherwise encoding fails.
        if (eventContent !is TypedContent) {
            throw UnsupportedEventContentTypeException(eventContent::class)
        }
        val serializer = fallbackSerializer(eventContent.type())
        return SerializerWithType(
            eventContent.type(),
            discriminator?.let { DiscriminatedSerializer(serializer, discriminator to eventContent.type()) }
                ?: serializer
        )
    }

    data class SerializerWithType(
        val type: String,
        val serializer: KSerializer<*>,
    )
}
