package net.alvetra.trixnity.proxy.msg.exceptions

import net.alvetra.trixnity.client.media.MediaException
import net.folivo.trixnity.core.ErrorResponse
import net.alvetra.trixnity.core.MatrixServerException

/**
 * The messenger's server-error mapper, under the name its callers give it (`a.a(e)`): it throws the
 * failure of a client call as the [MessengerException] the messenger's callers handle. The first
 * commit has no file of its own for it.
 */
object a {
    fun a(e: Throwable): Nothing = throw when {
        e is MessengerException -> e
        e is MediaException -> MessengerException.Media(e)
        // The server's rate limit (M_LIMIT_EXCEEDED) keeps the server's own error text.
        e is MatrixServerException && e.errorResponse is ErrorResponse.LimitExceeded ->
            MessengerException.TooManyRequests(e.errorResponse.error)
        else -> MessengerException.Generic(e.message ?: e.toString(), e)
    }
}
