/*
 * Normalizes link URIs that arrive from outside the app by rewriting the custom ktalk scheme to
 * https. The result is then either accepted only if it is https, or mapped to a route kind by its
 * scheme.
 */
package ru.brirolor.talk.core.utils

import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri

object ExternalUriParser {

    private const val TALK_SCHEME = "ktalk"

    /** Преобразует ktalk:// → https:// */
    private fun normalizeKtalkToHttps(uri: Uri): Uri =
        if (uri.scheme.equals(TALK_SCHEME, ignoreCase = true)) {
            uri.buildUpon().scheme("https").build()
        } else uri

    /**
     * Извлекает и нормализует URI из intent.
     */
    fun extractUri(intent: Intent): Uri? {
        // The intent's data URI takes priority; the url string extra is used only when data is
        // null.
        val data = intent.data ?: intent.extras?.getString("url")?.toUri()
        return data?.let(::normalizeAndValidateUri)
    }

    internal fun normalizeAndValidateUri(uri: Uri): Uri? {
        val normalized = normalizeKtalkToHttps(uri)
        return normalized.takeIf { it.scheme.equals("https", ignoreCase = true) }
    }

    /**
     * Определяет маршрут для переданного URI.
     */
    fun uriRouteParser(uri: Uri): UriRoute {
        val normalized = normalizeKtalkToHttps(uri)
        // Unlike normalizeAndValidateUri, plain http also routes to Web here, and a null scheme
        // falls through to Other.
        return when (normalized.scheme?.lowercase()) {
            "https", "http" -> UriRoute.Web
            "tel" -> UriRoute.Phone
            "sms" -> UriRoute.SMS
            "mailto" -> UriRoute.MailTo
            else -> UriRoute.Other
        }
    }
}
