/*
 * Drives TalkUriRouter with a real deep-link parser and a stubbed browser launcher and verifier,
 * then maps each result to a RouteOutcome. A verified https link starts MainActivity with the link
 * as its data. An unverified one goes to the browser callback. A mailto link starts an
 * ACTION_SENDTO intent. Once activity checking is on, a tel link that nothing resolves reports the
 * phone target as not found.
 */
package ru.brirolor.talk.messenger

import android.net.Uri
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.brirolor.talk.MainActivity
import ru.brirolor.talk.core.deeplinks.TalkDeepLinkParserImplementation
import ru.brirolor.talk.messenger.entryPoint.permalink.map
import ru.brirolor.talk.webview.repository.entity.UrlVerifyResult
import unnamed.PermalinkTarget
import unnamed.RouteOutcome

@RunWith(RobolectricTestRunner::class)
class TalkUriRouterTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Collects every URI the browser callback receives, across all routeOf calls in one test.
     */
    private val browsed = mutableListOf<Uri>()

    // The router MessengerScope gives the launcher; the messenger's permalink handler maps each result to its route.
    private fun routeOf(link: String, verify: UrlVerifyResult, browserFound: Boolean = true): RouteOutcome {
        // The third argument records the URI and returns browserFound as whether a browser took
        // it; the fourth always answers with the given verify result.
        val router = TalkUriRouter(app, TalkDeepLinkParserImplementation(), { uri -> browsed += uri; browserFound }, { verify })
        // runBlocking is needed because route suspends.
        return runBlocking { router.route(Uri.parse(link)).map().map() }
    }

    @Test
    fun aVerifiedTalkLinkOpensInTheAppAndOthersGoToTheBrowserOrTheirApps() {
        assertEquals(RouteOutcome.WebView, routeOf("https://talk.example/room/42", UrlVerifyResult.Verified))
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component?.className)
        assertEquals("https://talk.example/room/42", opened.dataString)

        assertEquals(RouteOutcome.Open(PermalinkTarget.Browser), routeOf("https://other.example/a", UrlVerifyResult.NotVerified))
        assertEquals(listOf(Uri.parse("https://other.example/a")), browsed)
        // An InternetError verification still takes the browser path, so with no browser it maps
        // to Browser NotFound.
        assertEquals(RouteOutcome.NotFound(PermalinkTarget.Browser), routeOf("https://other.example/a", UrlVerifyResult.InternetError, browserFound = false))

        assertEquals(RouteOutcome.Open(PermalinkTarget.Mail), routeOf("mailto:team@talk.example", UrlVerifyResult.Verified))
        assertEquals(android.content.Intent.ACTION_SENDTO, shadowOf(app).nextStartedActivity.action)
        // From here on, startActivity fails when no activity resolves the intent, so the tel link
        // maps to Phone NotFound.
        shadowOf(app).checkActivities(true)
        assertEquals(RouteOutcome.NotFound(PermalinkTarget.Phone), routeOf("tel:+70000000000", UrlVerifyResult.Verified))
    }
}
