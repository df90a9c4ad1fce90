/*
 * Builds the login flow through LoginFlowNodeFactory with fake session, token and metrics
 * dependencies and checks which screen it opens. The LoginManualNode child comes from the
 * factories map, which the flow receives in its plugin list. With no session the manual login
 * screen appears and buildMeta stays online. With a session but no token, the login error shows
 * instead.
 */
package unnamed

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.brirolor.talk.messenger.telemetry.NoOpTelemetry
import ru.brirolor.talk.messenger.telemetry.perf.MessengerPerfMetrics

@RunWith(RobolectricTestRunner::class)
class LoginFlowNodeTest {
    /**
     * Shared by the flow and the LoginManualPresenter, so the offline flag checked in the first
     * test is the one both of them used.
     */
    private val buildMeta = Analytics2("Talk")
    /**
     * It implements both interfaces so it can travel in the plugin list and still map
     * LoginManualNode to its factory.
     */
    private val factories = object : NodeFactoriesBindings, Plugin {
        override fun nodeFactories() = mapOf<Class<out BaseNode>, Interpreter>(
            LoginManualNode::class.java to MeasureAdapter.create(ProviderWrapper2.create { LoginManualPresenter(buildMeta) }).get())
    }

    /** Builds the flow through its generated factory, as the merged app component does. */
    private fun open(loggedIn: Boolean) = ScreenHost {
        // Each lambda provides one dependency, and the index call with the build context and the
        // plugin list creates the node.
        LoginFlowNodeFactory.create({ buildMeta },
            { object : DeviceKeysStore { override fun isLoggedIn() = loggedIn; override suspend fun removeSessionRecord() = Unit } },
            { object : TalkAvailability { override fun hasTalkToken() = false } },
            { MessengerPerfMetrics(NoOpTelemetry) })[it, listOf(factories)]
    }

    @Test
    fun withNoSessionTheFlowOpensTheManualLoginScreen() {
        val screen = open(loggedIn = false)
        assertTrue(screen.shows("Developer settings"))
        assertFalse(buildMeta.offline)
    }

    @Test
    fun withASessionButNoTalkTokenTheFlowShowsTheLoginError() {
        val screen = open(loggedIn = true)
        assertTrue(screen.shows("No Talk session"))
        assertFalse(screen.shows("Developer settings"))
    }
}
