/*
 * Builds a TalkDeepLink from the Uri's host and string form; the string overload parses the text
 * first and then reuses the Uri overload.
 */
package ru.brirolor.talk.core.deeplinks

import android.net.Uri

class TalkDeepLinkParserImplementation : TalkDeepLinkParser {
    override fun createTalkDeepLink(appLink: Uri): TalkDeepLink {
        return TalkDeepLink(appLink.host, appLink.toString())
    }

    override fun createTalkDeepLink(url: String): TalkDeepLink {
        return createTalkDeepLink(Uri.parse(url))
    }
}
