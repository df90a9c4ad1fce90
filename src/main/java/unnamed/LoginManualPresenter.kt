/*
 * Builds the manual login state, taking the application name from the build facts' title.
 */
package unnamed

import androidx.compose.runtime.Composable

/** The manual login screen's state: the application it signs in to. */
data class LoginManualState(val applicationName: String)

/** Presents the manual login screen from the app's build facts. */
class LoginManualPresenter(private val buildMeta: Analytics2) : Presenter<LoginManualState> {
    /**
     * A fresh state is built on every composition, and nothing is remembered between them.
     */
    @Composable
    override fun present() = LoginManualState(applicationName = buildMeta.title())
}
