/*
 * Draws the opt-in screen as a column and turns each button press into an
 * AnalyticsEvent.EnableAnalytics sent through the state's eventSink. The policy link bypasses the
 * sink and calls onClickTerms directly.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The analytics opt-in screen: the app's name, the cookie policy link, and the accept / decline choice. */
@Composable
fun AnalyticsOptInView(state: AnalyticsOptInState, onClickTerms: () -> Unit, modifier: Modifier = Modifier) {
    Column(modifier) {
        Text(state.content)
        Text("Cookie policy", Modifier.clickable(onClick = onClickTerms))
        // Accept sends true and decline sends false; the view stores no choice, so whoever handles
        // the sink decides what follows.
        Button(onClick = { state.eventSink(AnalyticsEvent.EnableAnalytics(true)) }) { Text("OK") }
        TextButton(onClick = { state.eventSink(AnalyticsEvent.EnableAnalytics(false)) }) { Text("Not now") }
    }
}
