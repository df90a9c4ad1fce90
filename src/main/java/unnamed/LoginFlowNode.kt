/*
 * Hosts the login flow in an Appyx back stack that starts at Root and picks which login screen to
 * show. initialRoute checks the stored session first, then the Talk token. If neither leads to a
 * screen, it records the launch as unreachable and falls back to an error screen. The error screen
 * can reset the stack to a freshly chosen route or ask each login callback to close the messenger.
 */
package unnamed

import android.os.Parcelable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.node.ParentNode
import com.bumble.appyx.navmodel.backstack.BackStack
import io.element.android.libraries.architecture.BackstackView
import io.element.android.libraries.matrix.api.auth.AuthenticationException
import kotlinx.parcelize.Parcelize
import ru.brirolor.talk.messenger.telemetry.perf.MessengerPerfMetrics
import timber.log.Timber

internal class LoginFlowNode(
    buildContext: ExecutionContext,
    plugins: List<Plugin>,
    private val sessionSync: Analytics2,
    private val tokenStore: DeviceKeysStore,
    private val talkAvailability: TalkAvailability,
    private val perfMetrics: MessengerPerfMetrics,
) : ParentNode<LoginFlowNode.Route>(
    navModel = BackStack(
        initialElement = Route.Root,
        savedStateMap = buildContext.savedStateMap,
    ),
    buildContext = buildContext,
    plugins = plugins,
) {

    sealed interface Route : Parcelable {
        @Parcelize
        data object Root : Route

        @Parcelize
        data object LoginTalk : Route

        @Parcelize
        data object LoginManualTalk : Route

        @Parcelize
        data object LoginError : Route
    }

    // Only the login callbacks are handed on to the child nodes
    private val talkPlugins: List<LoginEntryPoint.Callback> = plugins.filterIsInstance<LoginEntryPoint.Callback>()

    /**
     * Talk login is unavailable when no session is stored.
     */
    fun isTalkUnavailable(): Boolean {
        return !tokenStore.isLoggedIn()
    }

    /**
     * Picks the screen the flow starts with.
     */
    fun initialRoute(): Route {
        // Order matters: a missing session sends the user to manual login even if a Talk token
        // exists; only with a session is the token checked.
        if (isTalkUnavailable()) {
            return Route.LoginManualTalk
        }
        if (talkAvailability.hasTalkToken()) {
            return Route.LoginTalk
        }
        // Reached only with a session but no Talk token: the launch metric is marked unreachable
        // and a TalkSessionError is logged before the error route is returned.
        perfMetrics.getLaunch().onContentUnreachable()
        Timber.e(AuthenticationException.TalkSessionError(), "Talk token is unavailable and LoginManualTalk is not available")
        return Route.LoginError
    }

    override fun resolve(navTarget: Route, buildContext: ExecutionContext): Node =
        when (navTarget) {
            // Root has no screen of its own; the node for the computed route is returned in its
            // place, so the stack still holds Root and the choice is recomputed whenever Root is
            // resolved again.
            Route.Root -> {
                // Route to appropriate screen
                resolve(initialRoute(), buildContext)
            }
            Route.LoginTalk -> {
                node<LoginTalkNode>(
                    buildContext = buildContext,
                    plugins = talkPlugins
                )
            }
            Route.LoginManualTalk -> {
                node<LoginManualNode>(
                    buildContext = buildContext,
                    plugins = talkPlugins
                )
            }
            Route.LoginError -> {
                createLoginErrorNode(buildContext)
            }
        }

    /**
     * Builds the node shown when no login screen can be offered.
     */
    fun createLoginErrorNode(buildContext: ExecutionContext): Node {
        val inputs = LoginErrorNode.Inputs(LoginErrorReason.TalkSession, AuthenticationException.TalkSessionError())
        return composableNode(buildContext) { modifier ->
            Box(
                modifier = modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                ScreenBackground()
                // The second callback retries by replacing the whole stack with the route
                // initialRoute picks at that moment; the fourth calls onCloseMessenger on each
                // login callback in list order.
                LoginErrorView(
                    inputs,
                    {},
                    { navModel.resetTo(initialRoute()) },
                    {},
                    {
                        for (callback in talkPlugins) {
                            callback.onCloseMessenger()
                        }
                    },
                )
            }
        }
    }

    @Composable
    override fun View(modifier: Modifier) {
        BackstackView(modifier)
    }

    override fun onBuilt() {
        super.onBuilt()
        // Runs after super.onBuilt, once the node is built, telling sessionSync the session is not
        // offline.
        sessionSync.setOffline(false)
    }
}
