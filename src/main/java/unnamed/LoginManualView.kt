/*
 * Shows the application name above a button that calls onOpenDeveloperSettings. The modifier goes
 * on the outer Column.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The manual login screen: the application's name and the way to the developer settings. */
@Composable
fun LoginManualView(
    state: LoginManualState,
    modifier: Modifier = Modifier,
    onOpenDeveloperSettings: () -> Unit,
    onLicenceRevocation: (List<String>) -> Unit,
) {
    Column(modifier) {
        Text(state.applicationName)
        TextButton(onClick = onOpenDeveloperSettings) { Text("Developer settings") }
    }
}
