/*
 * Hosts an Appyx node from the given factory in a Robolectric ComponentActivity and lets tests
 * find and tap Compose elements by their text. It walks the decor view to the Compose root,
 * searches that root's semantics tree, and matches nodes whose Text property holds exactly the
 * given string. Every interaction is followed by idle(), which advances the paused main looper so
 * recomposition and Dispatchers.Main coroutines can run.
 */
package unnamed

import android.os.Looper
import android.view.View
import java.time.Duration
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bumble.appyx.core.integration.NodeHost
import com.bumble.appyx.core.integrationpoint.ActivityIntegrationPoint
import com.bumble.appyx.core.node.Node
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Opens a node in an activity through Appyx's NodeHost, as the app's activity does, and taps its elements. */
class ScreenHost(factory: (BuildContext) -> Node) {
    /**
     * setup() takes the activity through create, start and resume, so NodeHost attaches to a
     * resumed lifecycle.
     */
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    init {
        activity.setContent { NodeHost(ActivityIntegrationPoint(activity, null)) { factory(it) } }
        idle()
    }

    /**
     * Twenty steps of 16 ms, 320 ms of looper time, give frames and short delays time to settle.
     */
    fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }

    /** Whether an element on screen shows [text]. */
    fun shows(text: String) = find(root(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode, text) != null

    /** Runs the click action of the element showing [text], as a tap would. */
    fun click(text: String) {
        // The search starts again from the root on every call because the tree can change between
        // taps.
        val node = find(root(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode, text) ?: error("no element shows $text")
        // config[] throws if the element has no click action, and action!! throws if that action
        // has no lambda.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /**
     * The search is depth-first: a node is tested before its children, and the first match in
     * child order wins. A node with several text entries matches if any of them equals text
     * exactly.
     */
    private fun find(node: SemanticsNode, text: String): SemanticsNode? =
        node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            ?: node.children.firstNotNullOfOrNull { find(it, text) }

    /**
     * Returns the first ViewRootForTest in depth-first order, which is the Compose view that
     * setContent added, or null if there is none.
     */
    private fun root(v: View): ViewRootForTest? =
        v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
}
