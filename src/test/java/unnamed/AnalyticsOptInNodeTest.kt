/*
 * Opens the analytics opt-in screen with a recording error reporter and checks that the "Not now"
 * button turns consent off and then flushes, in that order.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsOptInNodeTest {
    @Test
    fun declineOnTheScreenStoresNoConsent() {
        val calls = mutableListOf<String>()
        val service = object : ErrorReporter {
            override suspend fun setConsent(isEnabled: Boolean) { calls += "consent=$isEnabled" }
            override suspend fun flush() { calls += "flush" }
        }
        // The presenter is given the recording reporter, so its calls show what the screen
        // triggered.
        val screen = ScreenHost { AnalyticsOptInNode(it, emptyList<Any>(), AnalyticsOptInPresenterImpl(Analytics2("Talk"), service)) }
        screen.click("Not now")
        assertEquals(listOf("consent=false", "flush"), calls)
    }
}
