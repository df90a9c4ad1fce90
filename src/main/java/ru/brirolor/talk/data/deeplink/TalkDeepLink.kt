/*
 * Holds a link's host, which can be null, and its full text.
 */
package ru.brirolor.talk.data.deeplink

data class TalkDeepLink(
    val host: String?,
    val url: String
)
