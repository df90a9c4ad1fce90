package ru.brirolor.talk.core.utils

import java.util.Locale

private const val SchemeSeparator = "://"

/**
 * URL address without any prefix is TLS enabled - "https://"
 */
fun normalizeToTls(url: String): String {
    return upgradeToTls(
        url.takeIf { !it.contains(SchemeSeparator) }
            ?.let { "https${SchemeSeparator}${it}" }
            ?: url
    )
}

fun upgradeToTls(url: String): String {
    val schemeIdx = url.indexOf(SchemeSeparator)
    // A URL with no scheme or one starting with "://" is returned unchanged.
    if (schemeIdx <= 0) return url // The URI is likely malformed.

    val scheme = url.substring(0, schemeIdx).lowercase(Locale.ROOT)
    val secureScheme = when (scheme) {
        "http" -> "https"
        "ws" -> "wss"

        else -> return url // The scheme needs no upgrade.
    }

    val hostIdx = schemeIdx + SchemeSeparator.length
    val path = url.substring(hostIdx)
    val host = path
        .substringBefore('/')
        .substringBefore(':')
        .lowercase(Locale.ROOT)

    return if (host in CleartextAllowedHosts) {
        url // Cleartext traffic is allowed for the host
    } else {
        "$secureScheme$SchemeSeparator$path" // Secure scheme
    }
}

private val CleartextAllowedHosts = setOf(
    "localhost",
    "10.0.2.2" // Default AVD localhost
)
