/*
 * Decodes a send-event HTTP response, either as the send-event type or as a caller-chosen type,
 * and then returns what the suspending callback produces from that decoded value.
 */
package unnamed

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.KSerializer
import net.alvetra.trixnity.clientserverapi.model.rooms.SendEventResponse

internal suspend fun sendEventFallback(scope: HttpResponse, block: suspend (Any?) -> Any?, requestApi: Boolean, store: ValueSource, serializer: KSerializer<*>?): Any? {
    // If requestApi is set, a caller serializer overrides the default one, decoding the body text
    // with the store's json configuration.
    val response = if (requestApi) {
        @Suppress("UNCHECKED_CAST")
        val ser = (serializer ?: SendEventResponse.serializer()) as KSerializer<SendEventResponse>
        store.json.decodeFromString(ser, scope.bodyAsText())
    } else if (serializer != null) {
        @Suppress("UNCHECKED_CAST")
        val ser = serializer as KSerializer<Any?>
        store.json.decodeFromString(ser, scope.bodyAsText())
    } else {
        // Failing both, Ktor's body conversion handles decoding via the client's installed
        // plugins.
        scope.body<SendEventResponse>()
    }
    return block(response)
}
