package unnamed

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.KSerializer

/**
 * Decodes the body once into SetRoomKeyBackupVersion.Response, then hands it to callback; the
 * store's Json is used whenever useStore is true or a serializer is supplied.
 */
internal suspend inline fun <T> HttpResponse.setRoomKeyBackupVersion(
    crossinline callback: suspend (SetRoomKeyBackupVersion.Response) -> T,
    useStore: Boolean,
    keyStore: KeyStoreProvider,
    serializer: KSerializer<SetRoomKeyBackupVersion.Response>?,
): T {
    // Decode the body text with the provided Json when asked to or when a serializer is given,
    // otherwise let the client convert the body.
    val response = run {
        // A null serializer here falls back to the generated Response serializer rather than to
        // the client's conversion.
        if (useStore) {
            return@run keyStore.get().decodeFromString(
                serializer ?: SetRoomKeyBackupVersion.Response.serializer(),
                bodyAsText(),
            )
        }
        if (serializer != null) {
            return@run keyStore.get().decodeFromString(
                serializer,
                bodyAsText(),
            )
        }
        // Reached only with useStore false and no serializer; body conversion is left to the
        // client's installed plugins.
        return@run body<SetRoomKeyBackupVersion.Response>()
    }
    return callback(response)
}
