/*
 * An Appyx node that runs its presenter while composing and keeps the last state produced. It
 * draws nothing itself, and drops any non-Plugin entry of plugins.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bumble.appyx.core.node.Node

/** The lock screen settings screen's node: composes its presenter's state while it is shown. */
class LockScreenNode(
    buildContext: BuildContext,
    plugins: List<Any>,
    private val presenter: LockScreenSettingsPresenter,
) : Node(buildContext, plugins = plugins.filterIsInstance<Plugin>()) {
    /**
     * Null until View first composes. It is not Compose state, so writing it triggers no
     * recomposition.
     */
    var state: LockScreenSettingsState? = null
        private set

    @Composable
    override fun View(modifier: Modifier) {
        state = presenter.present()
    }
}
