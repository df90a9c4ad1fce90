/*
 * Checks that installSentrySensitiveDataFilter, installed after Sentry.init, redacts the user
 * email, phone numbers, token query values and bearer tokens in a captured event's user,
 * breadcrumbs and extras. Other values are left as they are.
 */
package ru.brirolor.talk.messenger.entryPoint.sentry

import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.protocol.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class SentrySensitiveDataFilterTest {
    @After
    fun close() = Sentry.close()

    @Test
    fun installedFilterRedactsUserBreadcrumbsAndExtrasOfASentEvent() {
        var sent: SentryEvent? = null
        Sentry.init { options ->
            options.dsn = "https://key@sentry.invalid/1"
            // The callback records the event and returns null, so nothing is sent; the asserted
            // values show the filter has run before it.
            options.setBeforeSend { event, _ -> sent = event; null }
        }
        // MessengerEntryPoint installs the filter first, once Sentry is enabled.
        installSentrySensitiveDataFilter()

        val event = SentryEvent().apply {
            user = User().apply { email = "ann@example.com"; username = "ann" }
            breadcrumbs = mutableListOf(Breadcrumb("call +79161234567").apply { setData("token", "access_token=abc&x=1") })
            setExtra("count", 3)
            setExtra("auth", "Authorization: Bearer s3cr3t")
        }
        Sentry.captureEvent(event)

        val out = sent!!
        assertEquals("<redacted>", out.user!!.email)
        // The username is kept; only the email is replaced.
        assertEquals("ann", out.user!!.username)
        assertEquals("call <redacted>", out.breadcrumbs!![0].message)
        assertEquals("access_token=<redacted>&x=1", out.breadcrumbs!![0].getData("token"))
        // Non-string extras such as the count pass through unchanged.
        assertEquals(3, out.getExtra("count"))
        assertEquals("Authorization: Bearer <redacted>", out.getExtra("auth"))
    }
}
