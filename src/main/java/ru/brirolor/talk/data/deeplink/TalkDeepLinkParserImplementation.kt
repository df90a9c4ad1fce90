/*
 * Turns a link string or Uri into a TalkDeepLink that holds the host and the full string form. The
 * string overload parses the text first and then delegates to the Uri overload.
 */
package ru.brirolor.talk.data.deeplink

import android.net.Uri

class TalkDeepLinkParserImplementation : TalkDeepLinkParser {

    override fun createTalkDeepLink(url: String): TalkDeepLink = createTalkDeepLink(
        Uri.parse(url)
    )

    override fun createTalkDeepLink(appLink: Uri): TalkDeepLink {
        // Uri.getHost returns null for links with no authority, and that null is kept as it is.
        val host = appLink.host
        val link = appLink.toString()

        return TalkDeepLink(
            host = host,
            url = link
        )
    }
}
