/*
 * Pairs a link's host, which may be null, with the link's full string form.
 */
package ru.brirolor.talk.core.deeplinks

data class TalkDeepLink(val host: String?, val url: String)
