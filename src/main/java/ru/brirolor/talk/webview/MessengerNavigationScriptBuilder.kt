/*
 * Turns a target URL into a JavaScript snippet for a WebView, handing the page only the host-free
 * part of the URL.
 */
package ru.brirolor.talk.webview

import android.net.Uri

import org.json.JSONObject

/**
 * Builds a script that navigates the page via window.nativeNavigate, if the page provides it.
 */
class MessengerNavigationScriptBuilder {
    private fun Uri.withoutHost(): String {
        return buildString {
            encodedPath?.let { append(it) }
            encodedQuery?.let {
                append('?')
                append(it)
            }
            encodedFragment?.let {
                append('#')
                append(it)
            }
        }
    }

    fun build(targetUrl: String): String {
        // quote wraps the path in double quotes and escapes it, so it is embedded as a valid
        // JavaScript string literal.
        val escapedUrl = JSONObject.quote(Uri.parse(targetUrl).withoutHost())
        return """
            (function() {
                if (typeof window.nativeNavigate !== 'function') {
                    return false;
                }
                window.nativeNavigate($escapedUrl);
                return true;
            })();
        """.trimIndent()
    }
}
