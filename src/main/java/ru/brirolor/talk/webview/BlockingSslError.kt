/*
 * Holds a failing URL, its SSL error code and an optional retry URL.
 */
package ru.brirolor.talk.webview

data class BlockingSslError(
    val url: String,
    val primaryError: Int,
    val retryUrl: String?,
)
