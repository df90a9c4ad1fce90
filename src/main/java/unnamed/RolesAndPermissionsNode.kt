/*
 * Shows the roles and permissions screen from the presenter's state, and closes itself once the
 * current user no longer holds admin power. Lifecycle calls from the view go to the first
 * Callbacks plugin, but back presses navigate this node up instead. onBuilt starts one coroutine
 * on the lifecycle scope that watches the power levels.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
// The room's power levels, under the name this file gives them.
import unnamed.RoomPowerLevels as MessageSender

class RolesAndPermissionsNode(
  context: BuildContext,
  plugins: List<Plugin>,
  private val presenter: RolesAndPermissionsPresenter,
  private val stateHolder: MessageSender,
) : Node(context, plugins = plugins), NodeCallbacks {
  interface Callbacks : Plugin, NodeCallbacks {
    override fun onBackPressed() = Unit
  }

  /**
   * first() throws NoSuchElementException when no Callbacks plugin is passed, so one must be
   * present at construction.
   */
  private val plugin = plugins.filterIsInstance<Callbacks>().first()

  private val forwardingCallbacks =
    object : NodeCallbacks {
      override fun onCreate() = plugin.onCreate()

      // The node handles back itself instead of the plugin, whose onBackPressed does nothing by
      // default.
      override fun onBackPressed() {
        this@RolesAndPermissionsNode.navigateUp()
      }

      override fun onStart() = plugin.onStart()

      override fun onStop() = plugin.onStop()

      override fun onPause() = plugin.onPause()

      override fun onDestroy() = plugin.onDestroy()
    }

  @Composable
  override fun View(modifier: Modifier) {
    RolesAndPermissionsView(presenter.present(), forwardingCallbacks, modifier)
  }

  override fun onBuilt() {
    super.onBuilt()
    // take(1) stops collection after the first non-admin overview, so navigateUp runs once.
    lifecycleScope.launch {
      // Leave as soon as the current user is no longer an admin.
      stateHolder
        .overviewFlow()
        .filter { overview ->
          overview.userPowerLevels()[stateHolder.currentUserId()] != Member.Role.ADMIN.powerLevel()
        }
        .take(1)
        .onEach { navigateUp() }
        .collect()
    }
  }
}
