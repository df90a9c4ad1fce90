/*
 * Builds the analytics opt-in screen state for Compose from the data store's title and an event
 * sink. Each EnableAnalytics event launches two coroutines in the composition's scope, one to set
 * consent and one to flush the analytics client.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AnalyticsOptInPresenterImpl(
    private val dataStore: Analytics2,
    private val analyticsClient: ErrorReporter,
): VoiceMessagePresenterContract<AnalyticsOptInState> {

    @Composable
    override fun present(): AnalyticsOptInState {
        // The scope is tied to this composition, so coroutines launched from events are cancelled
        // when present() leaves composition.
        val scope = rememberCoroutineScope()

        val content = dataStore.title()

            // Keyed on this presenter and the scope, so recompositions reuse the same lambda and a
            // new one is built only when either key changes.
            val eventSink = remember(this, scope) { { event: AnalyticsEvent -> onEvent(scope, event) } }

            return AnalyticsOptInState(
                content = content,
                eventSink = eventSink
            )
        }

    private fun onEvent(
        dataStore: CoroutineScope,
        event: AnalyticsEvent
    ) {
        when (event) {
            is AnalyticsEvent.EnableAnalytics -> {
                // Consent update and flush are started as separate coroutines in the same scope;
                // here the parameter named dataStore is the coroutine scope, not the field.
                updateConsent(dataStore ,event.isEnabled)
                dataStore.launch { analyticsClient.flush() }
            }
        }
    }

    private fun updateConsent(dataStore: CoroutineScope, isEnabled: Boolean) = dataStore.launch {
        analyticsClient.setConsent(isEnabled)
    }
}
