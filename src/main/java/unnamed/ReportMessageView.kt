package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

/**
 * The report screen (its compiled form is ReportMessageViewKt.java): the reason, the switch that
 * blocks the sender, and the submit button, enabled for a non-blank reason while nothing is sending.
 * Success closes the screen; a failure shows the error until dismissed.
 */
@Composable
fun reportMessageView(state: ReportMessageState, onBack: () -> Unit, modifier: Modifier = Modifier) {
    val isSending = state.result is AsyncState.Loading
    if (state.result is AsyncState.Success) LaunchedEffect(state.result) { onBack() }
    Column(modifier) {
        TextButton(onClick = onBack) { Text("Back") }
        TextField(state.reason, { state.onEvent(ReportEvent.ReasonChanged(it)) }, enabled = !isSending)
        Row {
            Text("Block user")
            Switch(state.isSwitchChecked, { state.onEvent(ReportEvent.SwitchChanged) }, enabled = !isSending)
        }
        Button({ state.onEvent(ReportEvent.SubmitClicked) }, enabled = state.reason.isNotBlank() && !isSending) { Text("Report") }
        if (state.result is AsyncState.Failure) {
            Text("Report failed")
            TextButton({ state.onEvent(ReportEvent.CancelClicked) }) { Text("OK") }
        }
    }
}
