/*
 * resolvePermalink turns the link text into a Uri with Uri.parse, then waits for the handler's
 * route and returns it unchanged.
 */
package unnamed

import android.net.Uri

/**
 * Hands a link from the messenger to the host app and answers how it was routed.
 */
interface PermalinkHandler {
    suspend fun invoke(uri: Uri): PermalinkRoute
}

/** Routes a link the messenger's text opened, given as a string, through [handler]. */
suspend fun resolvePermalink(uri: String, handler: PermalinkHandler): PermalinkRoute = handler.invoke(Uri.parse(uri))
