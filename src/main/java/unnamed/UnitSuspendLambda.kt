package unnamed

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Same decoding order as the other requests, for endpoints whose result is Unit; callback always
 * receives the decoded Unit.
 */
internal suspend inline fun <T> HttpResponse.unitRequest(
    crossinline callback: suspend (Unit) -> T,
    useStore: Boolean,
    keyStore: KeyStoreProvider,
    serializer: KSerializer<Unit>?,
): T {
    // Decode the body text with the provided Json when asked to or when a serializer is given,
    // otherwise let the client convert the body.
    val response = run {
        if (useStore) {
            return@run keyStore.get().decodeFromString(
                serializer ?: Unit.serializer(),
                bodyAsText(),
            )
        }
        if (serializer != null) {
            return@run keyStore.get().decodeFromString(
                serializer,
                bodyAsText(),
            )
        }
        // Used when useStore is false and serializer is null, leaving the body to the client.
        return@run body<Unit>()
    }
    return callback(response)
}
