/*
 * Converts between HTTP bodies and values through a codec: JsonConverter encodes a value with the
 * given serializer into a request body of the given media type, and decodes a response from its
 * text. createAdapter asks the codec's serializersModule for a serializer matching a reflective
 * Type.
 */
package unnamed

import java.lang.reflect.Type

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody

internal sealed class ResponseConverter {
    internal class JsonConverter(
        private val codec: JsonCodec,
    ): ResponseConverter() {
        override fun getCodec(): JsonCodec = codec

        override fun convertRequest(
            contentType: MediaType,
            serializer: vzi,
            value: Any?
        ): RequestBody {
            return RequestBody.create(contentType, codec.encode(serializer, value))
        }
        override fun convertResponse(
            serializerFactory: SetSerializerFactory,
            body: ResponseBody
        ): Any? {
            // string() reads the whole body into memory and closes it, so the body can't be read a
            // second time.
            return body.string()
                .let { codec.decode(serializerFactory, it) }
        }
    }

    abstract fun getCodec(): Codec
    abstract fun convertRequest(contentType: MediaType, serializer: vzi, value: Any?): RequestBody
    abstract fun convertResponse(serializerFactory: SetSerializerFactory, body: ResponseBody): Any?
    fun createAdapter(type: Type): dga {
        return getCodec()
            .serializersModule
            .serializerFor(type)
    }
}
