/*
 * Checks that SafeUriHandler.openUri passes the parsed URI to the permalink handler in a coroutine
 * on the given scope, not inline.
 */
package ru.brirolor.talk.messenger.entryPoint.intent

import android.net.Uri
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceUntilIdle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.PermalinkHandler
import unnamed.RouteOutcome

@RunWith(RobolectricTestRunner::class)
class SafeUriHandlerTest {
    @Test
    fun aLinkTappedInTheMessengerGoesToTheHostsPermalinkHandlerLater() {
        val routed = mutableListOf<Uri>()
        val scope = TestScope()
        val handler = SafeUriHandler(object : PermalinkHandler {
            override suspend fun invoke(uri: Uri) = RouteOutcome.WebView.also { routed += uri }
        }, scope)

        handler.openUri("https://talk.example/join/42?x=1")
        // Nothing has run yet, because TestScope's dispatcher runs queued work only when advanced.
        assertTrue(routed.isEmpty())
        scope.advanceUntilIdle()
        // The string, query included, arrives parsed and unchanged.
        assertEquals(listOf(Uri.parse("https://talk.example/join/42?x=1")), routed)
    }
}
