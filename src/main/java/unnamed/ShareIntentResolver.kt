/*
 * Routes an incoming share intent by its resolved MIME type: plain text goes to the text callback,
 * while matched media, document, archive and Keepass types go to the URI-list callback. Stream
 * URIs get read grants for matching activities before that callback and revocation afterwards. A
 * null type, empty text or unmatched type returns false without calling either callback.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import timber.log.Timber

class ShareIntentResolver(private val context: Context) : ShareUriResolver {
    override suspend fun resolve(
        intent: Intent,
        onUriListInput: suspend (List<ShareUriResolver.UriGrant>) -> Boolean,
        onTextInput: suspend (CharSequence) -> Boolean,
    ): Boolean {
        val mediaType = intent.resolveType(context) ?: return false
        if (mediaType == "text/plain") {
            return extractSharedText(intent, onTextInput)
        }
        val matches =
            MimeTypeMatcher.isImage(mediaType) || MimeTypeMatcher.isVideo(mediaType) ||
                MimeTypeMatcher.isExternalStorage(mediaType) || MimeTypeMatcher.isDocument(mediaType) ||
                MimeTypeMatcher.isCsv(mediaType) || MimeTypeMatcher.isArchive(mediaType) ||
                MimeTypeMatcher.isKeepass(mediaType)
        if (!matches) return false
        val grants = grantUriPermissions(intent, mediaType)
        val result = onUriListInput(grants)
        // Revocation runs once the callback returns, whether it returned true or false, and its
        // result is passed through.
        revokeUriPermissions(grants.map { it.uri })
        return result
    }

    fun grantUriPermissions(intent: Intent, mediaType: String): List<ShareUriResolver.UriGrant> {
        val uris = mutableListOf<Uri>()
        // Only SEND and SEND_MULTIPLE supply stream URIs; any other action leaves the list empty.
        if (intent.action == Intent.ACTION_SEND) {
            intent.extraExtractOrNull(Intent.EXTRA_STREAM, Uri::class.java)?.let { uris += it }
        } else if (intent.action == Intent.ACTION_SEND_MULTIPLE) {
            intent.extraExtractListOrNull(Intent.EXTRA_STREAM, Uri::class.java)?.let { uris += it }
        }
        val pm = context.packageManager
        // Activities are queried once, before the loop changes the intent, so clearing its action
        // does not alter which packages get grants.
        val infos = pm.queryIntentActivitiesCompat(intent, PackageManager.MATCH_DEFAULT_ONLY)
        for (uri in uris) {
            for (info in infos) {
                val pkg = info.activityInfo.packageName
                try {
                    context.grantUriPermission(pkg, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                } catch (e: Exception) {
                    Timber.w(e, "Unable to grant Uri permission")
                    continue
                }
                // Each successful grant makes the intent explicit with no action, so the last
                // activity granted is the one left set.
                intent.action = null
                intent.component = ComponentName(pkg, info.activityInfo.name)
            }
        }
        // Every collected URI is returned, including ones whose grant failed.
        return uris.map { ShareUriResolver.UriGrant(it, mediaType) }
    }

    suspend fun extractSharedText(intent: Intent, onTextInput: suspend (CharSequence) -> Boolean): Boolean {
        val sharedText = intent.getCharSequenceExtra(Intent.EXTRA_TEXT)?.toString()
        if (sharedText.isNullOrEmpty()) return false
        return onTextInput(sharedText)
    }

    fun revokeUriPermissions(uris: List<Uri>) {
        uris.forEach { uri ->
            try {
                context.revokeUriPermission(
                    context.packageName,
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION,
                )
            } catch (e: Exception) {
                Timber.w(e, "Unable to revoke Uri permission")
            }
        }
    }
}
