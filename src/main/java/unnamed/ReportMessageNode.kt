/*
 * A screen node that reads event and sender ids from its Inputs plugin, builds one presenter from
 * them at construction, and renders that presenter's state in View.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

public class ReportMessageNode(
  buildContext: BuildContext,
  plugins: List<Plugin>,
  presenterFactory: ReportMessagePresenter.Factory,
) : BaseNode(buildContext, plugins = plugins) {

  /**
   * Construction throws if no Inputs plugin was passed; if several were passed, only the first is
   * used.
   */
  private val inputs = this.plugins.filterIsInstance(Inputs::class.java).firstOrNull()
    ?: error("Make sure to actually pass NodeInputs plugin to your node")

  private val presenter = presenterFactory.create(
    ReportMessagePresenter.Args(
      eventId = inputs.eventId,
      senderId = inputs.senderId
    )
  )

  @Composable
  override fun View(modifier: Modifier) {
    val state = presenter.present()
    reportMessageView(state, ::navigateUp, modifier)
  }

  public data class Inputs(val eventId: EventId, val senderId: UserId) : NodeInputs
}
