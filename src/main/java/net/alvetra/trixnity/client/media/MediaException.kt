package net.alvetra.trixnity.client.media

/** A failure while loading, caching or uploading media; MessengerException.Media wraps it. */
open class MediaException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
