/*
 * A Column stacks a Back button wired to callbacks.onBackPressed above the admin and moderator
 * counts. The view keeps no state, so it shows whatever the presenter last produced.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The roles screen: the admin and moderator counts, and the way back. */
@Composable
fun RolesAndPermissionsView(state: RolesAndPermissionsState, callbacks: NodeCallbacks, modifier: Modifier = Modifier) {
    Column(modifier) {
        TextButton(onClick = callbacks::onBackPressed) { Text("Back") }
        Text("Admins: ${state.adminCount}")
        Text("Moderators: ${state.moderatorCount}")
    }
}
