/*
 * Ktor client plugin that turns a MediaPayload request body into streamed outgoing content. When a
 * response is requested as MediaPayload, it wraps the response channel in one, taking its length,
 * type and Content-Disposition from the response headers.
 */
package unnamed

import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.http.ContentDisposition
import unnamed.ContentType
import io.ktor.http.Headers
import unnamed.HttpHeaders
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentLength
import io.ktor.http.contentType
import io.ktor.http.headersOf
import io.ktor.utils.io.ByteReadChannel

val ConvertMediaPlugin = createClientPlugin("ConvertMediaPlugin") {
    transformRequestBody { _, body, _ ->
        if (body !is MediaPayload) {
            // Returning null means this transformer does not handle the body, so any other body
            // passes on unchanged.
            return@transformRequestBody null
        }
        object : OutgoingContent.ReadChannelContent() {
            override val contentType: ContentType? = body.contentType
            override val contentLength: Long? = body.contentLength
            /**
             * Content-Disposition is sent only when the payload has one; otherwise no extra
             * headers are added.
             */
            override val headers: Headers = body.contentDisposition?.let {
                headersOf(HttpHeaders.ContentDisposition, it.toString())
            } ?: headersOf()

            override fun readFrom(): ByteReadChannel = body.content
        }
    }
    transformResponseBody { response, content, requestedType ->
        if (requestedType.type != MediaPayload::class) {
            return@transformResponseBody null
        }
        MediaPayload(
            content = content,
            contentLength = response.contentLength(),
            contentType = response.contentType(),
            contentDisposition = response.headers[HttpHeaders.ContentDisposition]?.let {
                ContentDisposition.parse(it)
            }
        )
    }
}
