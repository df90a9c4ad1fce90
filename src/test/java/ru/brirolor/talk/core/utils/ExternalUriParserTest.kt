/*
 * Checks how ExternalUriParser takes a URI from an intent and which route it gives each scheme.
 */
package ru.brirolor.talk.core.utils

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExternalUriParserTest {
    @Test
    fun appLinksBecomeHttpsAndOtherSchemesAreRefused() {
        val app = Intent(Intent.ACTION_VIEW, Uri.parse("ktalk://space.example.test/room-1"))
        // The app scheme is rewritten to https, keeping the host and path.
        assertEquals("https://space.example.test/room-1", ExternalUriParser.extractUri(app).toString())

        val extra = Intent().putExtra("url", "https://space.example.test/chats")
        // When an intent has no data, the "url" extra is used.
        assertEquals("https://space.example.test/chats", ExternalUriParser.extractUri(extra).toString())

        // Plain http is refused and gives null, as does an intent with neither data nor a url
        // extra.
        assertNull(ExternalUriParser.extractUri(Intent(Intent.ACTION_VIEW, Uri.parse("http://space.example.test"))))
        assertNull(ExternalUriParser.extractUri(Intent()))
    }

    @Test
    fun routesFollowTheScheme() {
        // An upper-case scheme still counts as the app scheme, so the scheme match ignores case.
        assertEquals(UriRoute.Web, ExternalUriParser.uriRouteParser(Uri.parse("KTALK://space.example.test")))
        assertEquals(UriRoute.Phone, ExternalUriParser.uriRouteParser(Uri.parse("tel:+70000000000")))
        assertEquals(UriRoute.MailTo, ExternalUriParser.uriRouteParser(Uri.parse("mailto:a@example.test")))
        // Schemes that none of the other routes claim, such as intent, fall into Other.
        assertEquals(UriRoute.Other, ExternalUriParser.uriRouteParser(Uri.parse("intent://scan/#Intent;scheme=zxing;end")))
    }
}
