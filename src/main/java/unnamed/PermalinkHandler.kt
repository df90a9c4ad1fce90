package unnamed

import android.net.Uri

/**
 * Hands a link from the messenger to the host app and answers how it was routed.
 */
interface PermalinkHandler {
    suspend fun invoke(uri: Uri): PermalinkRoute
}
