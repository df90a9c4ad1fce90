/*
 * Strips WebView markers from a user agent and appends version after the Chrome/x.y.z token.
 */
package ru.brirolor.talk

object UserAgentProvider {

    private val webViewVersionRegex = Regex("Chrome\\/[.0-9]*")

    fun get(webViewUserAgent: String, version: String): String = webViewUserAgent
        .replace("; wv", "")
        .replace("Version/4.0 ", "")
        .replace(webViewVersionRegex, "$0 $version")
}
