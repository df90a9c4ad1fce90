/*
 * Removes the WebView markers from a user agent and appends the given version after the Chrome/x.y
 * token.
 */
package ru.brirolor.talk.webview

object UserAgentProvider {
    private val webViewVersionRegex = """Chrome\/[.0-9]*""".toRegex()

    fun get(webViewUserAgent: String, version: String): String {
        return webViewUserAgent
            .replace("; wv", "")
            .replace("Version/4.0 ", "")
            .replace(webViewVersionRegex, "$0 $version")
    }
}
