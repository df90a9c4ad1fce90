/*
 * Supplies the login flow's session and token checks, the node-factory lookup, and two screens.
 * NodeFactoriesBindings maps each node class to the Interpreter that builds it, and the node
 * extension picks the nearest such bindings and looks up the exact class. LoginErrorView shows the
 * error's message, or the reason's name when the message is null, with Retry and Close buttons.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bumble.appyx.core.node.Node
import io.element.android.libraries.architecture.NodeInputs

// The session store, token check, node bindings and screens that LoginFlowNode uses.

/** The stored Matrix session. */
interface DeviceKeysStore {
    fun isLoggedIn(): Boolean

    /** Removes the stored session record (LicenseRevocationHandler does it first on a revoked licence). */
    suspend fun removeSessionRecord()
}

/** Whether a Talk token is at hand for the Talk login. */
interface TalkAvailability {
    fun hasTalkToken(): Boolean
}

/** The node factories of a Dagger component, by node class. */
interface NodeFactoriesBindings {
    /**
     * Keys are exact node classes, and a class with no entry gives null from the map.
     */
    fun nodeFactories(): Map<Class<out Node>, Interpreter>
}

/** The Talk login screen, a plain node. */
class LoginTalkNode(buildContext: BuildContext, plugins: List<Plugin>) : Node(buildContext, plugins = plugins)

/** The login error screen's inputs. */
class LoginErrorNode {
    data class Inputs(val reason: LoginErrorReason, val error: Throwable) : NodeInputs
}

/**
 * This is the only reason, so the fallback text is always TalkSession.
 */
enum class LoginErrorReason { TalkSession }

@Composable
fun ScreenBackground() {
    // Fills all available space with the theme's background colour and draws nothing else.
    Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background))
}

/** Says why no login screen can be offered; offers a retry and closing the messenger. */
@Composable
fun LoginErrorView(
    inputs: LoginErrorNode.Inputs,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    onReport: () -> Unit,
    onClose: () -> Unit,
) {
    Column {
        // When the error message is null, the reason's name is shown instead, for example
        // TalkSession.
        Text(inputs.error.message ?: inputs.reason.name)
        TextButton(onClick = onRetry) { Text("Retry") }
        TextButton(onClick = onClose) { Text("Close") }
    }
}
