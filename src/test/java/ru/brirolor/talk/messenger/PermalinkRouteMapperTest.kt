/*
 * Verifies the two-step mapping of router results. The first map() turns a UriRouteResult into the
 * launcher's result, and the second turns that into the messenger's RouteOutcome. The table covers
 * the web view, opened and not-found targets, and a failure.
 */
package ru.brirolor.talk.messenger

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.brirolor.talk.messenger.entryPoint.permalink.map
import unnamed.PermalinkTarget
import unnamed.RouteOutcome

class PermalinkRouteMapperTest {
    @Test
    fun routerResultsBecomeTheMessengersRoutes() {
        // The launcher maps the router's result, and the entry point maps that for the messenger.
        val failure = IllegalStateException("parse")
        val expected = mapOf(
            UriRouteResult.WebView to RouteOutcome.WebView,
            UriRouteResult.Browser to RouteOutcome.Open(PermalinkTarget.Browser),
            UriRouteResult.BrowserNotFound to RouteOutcome.NotFound(PermalinkTarget.Browser),
            UriRouteResult.PhoneAppNotFound to RouteOutcome.NotFound(PermalinkTarget.Phone),
            UriRouteResult.SMSApp to RouteOutcome.Open(PermalinkTarget.SMS),
            UriRouteResult.MailAppNotFound to RouteOutcome.NotFound(PermalinkTarget.Mail),
            UriRouteResult.OtherApp to RouteOutcome.Open(PermalinkTarget.Other),
            UriRouteResult.Failure(failure) to RouteOutcome.Failure(failure),
        )
        // Each pair is checked on its own. Failure equality holds because the same exception
        // instance is passed through both steps.
        expected.forEach { (result, route) -> assertEquals(route, result.map().map()) }
    }
}
