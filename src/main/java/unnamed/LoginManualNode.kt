/*
 * Hosts the manual login screen: each composition renders the presenter's state, and the view's
 * callbacks are forwarded to every registered LoginEntryPoint.Callback plugin.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class LoginManualNode(
    executionContext: ExecutionContext,
    plugins: List<Plugin>,
    private val presenter: LoginManualPresenter
) : BaseNode(executionContext, plugins = plugins) {

    @Composable
    override fun View(modifier: Modifier) {
        val state = presenter.present()
        LoginManualView(
            state = state,
            modifier = modifier,
            onOpenDeveloperSettings = ::onOpenDeveloperSettings,
            onLicenceRevocation = ::onLicenceRevocation
        )
    }

    /**
     * Runs synchronously, unlike onLicenceRevocation, which defers to a coroutine.
     */
    private fun onOpenDeveloperSettings() {
        plugins<LoginEntryPoint.Callback>().forEach {
            it.onOpenDeveloperSettings()
        }
    }

    /**
     * Notifies plugins inside a coroutine on lifecycleScope, so it returns before delivery, and
     * pending delivery is cancelled with that scope.
     */
    fun onLicenceRevocation(items: List<String>) {
        lifecycleScope.launch {
            plugins<LoginEntryPoint.Callback>().forEach {
                it.onLicenceRevocation(items)
            }
        }
    }
}
