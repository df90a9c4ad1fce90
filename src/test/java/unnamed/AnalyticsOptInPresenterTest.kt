package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsOptInPresenterTest {
    @Test
    fun acceptingStoresConsentAndFlushes() {
        val calls = mutableListOf<String>()
        val service = object : ErrorReporter {
            override suspend fun setConsent(isEnabled: Boolean) { calls += "consent=$isEnabled" }
            override suspend fun flush() { calls += "flush" }
        }
        val host = PresenterHost(AnalyticsOptInPresenterFactory.create({ Analytics2("Talk") }, { service }).get())
        assertEquals("Talk", host.state.content)
        host.state.eventSink(AnalyticsEvent.EnableAnalytics(true))
        host.idle()
        assertEquals(listOf("consent=true", "flush"), calls)
    }
}
