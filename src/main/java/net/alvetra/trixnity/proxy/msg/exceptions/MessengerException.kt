/*
 * Sealed set of messenger failures; most pass a message up to Exception, while Media and Generic
 * override message or cause instead.
 */
package net.alvetra.trixnity.proxy.msg.exceptions

import net.alvetra.trixnity.client.media.MediaException
import unnamed.NetworkErrorType

sealed class MessengerException(message: String? = null) : Exception(message) {
    class TooManyRequests(message: String?) : MessengerException(message)
    class NetworkError(val error: NetworkErrorType, message: String?) : MessengerException(message)
    /**
     * Media reuses the wrapped exception's message and reports it as the cause, so stack traces
     * chain to it.
     */
    class Media(val exception: MediaException) : MessengerException(exception.message) {
        override val cause: Throwable
            get() = exception
    }

    /**
     * Generic passes no message up, so its message is always built from msg.
     */
    class Generic(val msg: String, override val cause: Throwable? = null) : MessengerException() {
        override val message: String
            get() = "msg=$msg"
    }
}
