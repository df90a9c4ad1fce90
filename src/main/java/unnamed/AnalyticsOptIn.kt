/*
 * Holds the opt-in screen's title source and an offline flag, declares the suspend
 * consent-and-flush service, and bundles the screen text with the callback that receives its
 * events.
 */
package unnamed

/** The app's build facts; the opt-in screen shows the application name. */
class Analytics2(private val applicationName: String) {
    fun title(): String = applicationName

    /** Whether the login flow last marked the session offline; the login flow clears it when built. */
    var offline = true
        private set

    /**
     * The setter is private, so this method is the only outside way to change the flag, which
     * starts as true.
     */
    fun setOffline(offline: Boolean) { this.offline = offline }
}

/** The analytics service: the user's consent and the events waiting to be sent. */
interface ErrorReporter {
    suspend fun setConsent(isEnabled: Boolean)

    suspend fun flush()
}

data class AnalyticsOptInState(
    val content: String,
    val eventSink: (AnalyticsEvent) -> Unit,
)
