/*
 * Turns an incoming intent into a link: its data URI with a ktalk scheme rewritten to https, or
 * else the url extra parsed without rewriting.
 */
package ru.brirolor.talk.core.utils

import android.content.Intent
import android.net.Uri

object ExternalIntentParser {
    private const val TALK_SCHEME = "ktalk"

    private fun normalizeUri(uri: Uri): Uri = if (uri.scheme.equals(TALK_SCHEME, ignoreCase = true)) {
        uri.buildUpon().scheme("https").build()
    } else {
        uri
    }

    fun extractUri(intent: Intent): Uri? = when {
        intent.data != null -> normalizeUri(intent.data!!)
        intent.extras?.getString("url") != null -> Uri.parse(intent.extras?.getString("url"))
        else -> null
    }
}
