package unnamed

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.KSerializer

/**
 * Decodes the response body once and passes the result to callback; when useStore is true or a
 * serializer is given, the body is read as text and decoded with the Json from keyStore.
 */
internal suspend inline fun <T> HttpResponse.setRoomKeys(
    crossinline callback: suspend (SetRoomKeysResponse) -> T,
    useStore: Boolean,
    keyStore: KeyStoreProvider,
    serializer: KSerializer<SetRoomKeysResponse>?,
): T {
    // Decode the body text with the provided Json when asked to or when a serializer is given,
    // otherwise let the client convert the body.
    val response = run {
        // With useStore set, a missing serializer falls back to the generated one, so the store's
        // Json is used either way.
        if (useStore) {
            return@run keyStore.get().decodeFromString(
                serializer ?: SetRoomKeysResponse.serializer(),
                bodyAsText(),
            )
        }
        if (serializer != null) {
            return@run keyStore.get().decodeFromString(
                serializer,
                bodyAsText(),
            )
        }
        // Only reached when useStore is false and serializer is null; the client's own content
        // conversion handles the body.
        return@run body<SetRoomKeysResponse>()
    }
    return callback(response)
}
