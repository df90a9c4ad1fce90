package unnamed

// kotlinx Json's serializer module, read before each encode/decode as the store's repositories do.
fun kotlinx.serialization.json.Json.prepareForJsonSerialization() = serializersModule
