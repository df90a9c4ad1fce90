/*
 * Converts the HTTP response from sending an event into a send-event response, or into a type a
 * supplied serializer describes, and returns the result of a suspending callback.
 */
package unnamed

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.KSerializer
import net.alvetra.trixnity.clientserverapi.model.rooms.SendEventResponse

internal suspend fun sendEvent(scope: HttpResponse, block: suspend (Any?) -> Any?, requestApi: Boolean, store: ValueSource, serializer: KSerializer<*>?): Any? {
    // requestApi selects store.json decoding of the body text, preferring any supplied serializer
    // to the default one.
    val response = if (requestApi) {
        @Suppress("UNCHECKED_CAST")
        val ser = (serializer ?: SendEventResponse.serializer()) as KSerializer<SendEventResponse>
        store.json.decodeFromString(ser, scope.bodyAsText())
    } else if (serializer != null) {
        @Suppress("UNCHECKED_CAST")
        val ser = serializer as KSerializer<Any?>
        store.json.decodeFromString(ser, scope.bodyAsText())
    } else {
        // Without a serializer, Ktor's body call decodes through the client's converters.
        scope.body<SendEventResponse>()
    }
    return block(response)
}
