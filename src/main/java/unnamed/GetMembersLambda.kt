/*
 * Turns an HTTP response into a member-list response, or into any type a given serializer names,
 * then passes that value to a suspending callback and returns whatever the callback returns.
 */
package unnamed

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.KSerializer
import net.alvetra.trixnity.clientserverapi.model.rooms.GetMembers

internal suspend fun getMembers(scope: HttpResponse, block: suspend (Any?) -> Any?, requestApi: Boolean, store: ValueSource, serializer: KSerializer<*>?): Any? {
    // With requestApi set, a supplied serializer replaces the default one, and the body text is
    // decoded with the store's json settings.
    val response = if (requestApi) {
        @Suppress("UNCHECKED_CAST")
        val ser = (serializer ?: GetMembers.Response.serializer()) as KSerializer<GetMembers.Response>
        store.json.decodeFromString(ser, scope.bodyAsText())
    } else if (serializer != null) {
        @Suppress("UNCHECKED_CAST")
        val ser = serializer as KSerializer<Any?>
        store.json.decodeFromString(ser, scope.bodyAsText())
    } else {
        // With neither, Ktor's body conversion decodes the response through the client's installed
        // plugins.
        scope.body<GetMembers.Response>()
    }
    return block(response)
}
