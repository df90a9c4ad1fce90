/*
 * Turns either a parsed Uri or a raw string into a TalkDeepLink.
 */
package ru.brirolor.talk.core.deeplinks

import android.net.Uri

interface TalkDeepLinkParser {
    fun createTalkDeepLink(appLink: Uri): TalkDeepLink

    fun createTalkDeepLink(url: String): TalkDeepLink
}
