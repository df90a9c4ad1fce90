package unnamed

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Reads the response body and passes the result to [block].
 * The body text is decoded with [source] (or the Unit serializer when [cached] is set and
 * [source] is null); without [cached] and [source] the body is read as Unit.
 */
private suspend fun HttpResponse.runDataLoad(
    block: suspend (Any?) -> Any?,
    cached: Boolean,
    holder: StoreHolder,
    source: KSerializer<*>?
): Any? {
    // With cached set, a missing serializer falls back to decoding the text as Unit rather than
    // reading the body directly.
    val result = if (cached) {
        holder.json
            .decodeFromString(source ?: Unit.serializer(), bodyAsText())
    } else {

            // Without cached, the body text is read only when a serializer is given; otherwise the
            // client converts it to Unit.
            if (source != null)
        holder.json
            .decodeFromString(source, bodyAsText())
            else  body<Unit>()
    }
    // block receives the decoded value, or Unit when no serializer applied.
    return block(result)
}
