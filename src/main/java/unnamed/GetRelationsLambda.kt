/*
 * Reads an HTTP response as a relations response, or as whatever type a given serializer
 * describes, and feeds the decoded value to a suspending callback whose result becomes the return
 * value.
 */
package unnamed

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.KSerializer
import net.alvetra.trixnity.clientserverapi.model.rooms.GetRelationsResponse

internal suspend fun getRelations(scope: HttpResponse, block: suspend (Any?) -> Any?, requestApi: Boolean, store: ValueSource, serializer: KSerializer<*>?): Any? {
    // When requestApi is true, the given serializer takes precedence over the default and decodes
    // the whole body text using store.json.
    val response = if (requestApi) {
        @Suppress("UNCHECKED_CAST")
        val ser = (serializer ?: GetRelationsResponse.serializer()) as KSerializer<GetRelationsResponse>
        store.json.decodeFromString(ser, scope.bodyAsText())
    } else if (serializer != null) {
        @Suppress("UNCHECKED_CAST")
        val ser = serializer as KSerializer<Any?>
        store.json.decodeFromString(ser, scope.bodyAsText())
    } else {
        // Otherwise decoding is left to Ktor's body call and the client's configured converters.
        scope.body<GetRelationsResponse>()
    }
    return block(response)
}
