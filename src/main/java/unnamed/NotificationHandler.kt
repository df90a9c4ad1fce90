/*
 * Runs a notification test step whose state is that of a store built with test labels.
 * showNotification creates a notification and reports whether it was shown. When it was, a
 * coroutine in the caller's scope waits up to 30 seconds for a click, then emits a clicked or
 * timeout event. The notification is dismissed when that coroutine completes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration.Companion.seconds
import timber.log.Timber

class NotificationHandler(
    private val notificationSource: NotificationSource2,
    private val notifier: Notifier2,
    private val repository: Repository,
    private val resources: ResourceProvider
) : SettingsSource2 {

    override val order = 50

    private val sender = RoomStateStore(
        initialLabel = resources.getString(R.string.notification_test_title),
        steadyActivatedLabel = resources.getString(R.string.notification_test_description),
        counterStartValue = 300
    )

    /**
     * This is the same state object the store holds.
     */
    override val state: SyncStatusState = sender.state

    override suspend fun start() {
        sender.sendReadReceipt()
    }

    override fun canRun(providerInfo: ProviderInfo): Boolean {
        return super.canRun(providerInfo)
    }

    override suspend fun onStart(connectivity: CoroutineScope) {
        super.onStart(connectivity)
    }

    override suspend fun showNotification(connectivity: CoroutineScope) {
        sender.sendWithDelay()
        val connectivityJob = notificationSource.create()

        if (notifier.isShown(connectivityJob)) {
            // The watcher runs in the caller's scope and outlives this call, since launch returns
            // at once.
            launchWithTimeout(connectivity)
            sender.emitEvent(
                ConfigFetchResult.Outcome.Error,
                message = resources.getString(R.string.notification_test_shown)
            )
        } else {
            sender.emitEvent(
                ConfigFetchResult.Outcome.Fetched(false),
                message = resources.getString(R.string.notification_test_failed)
            )
        }
    }

    private fun handleError(e: Throwable?) {
        notifier.dismiss()
    }

    // Waits up to 30 seconds for the shown notification to be clicked.
    private fun launchWithTimeout(connectivity: CoroutineScope): DisposableHandle {
        // handleError runs once the job completes, whether normally or by cancellation, so the
        // notification is dismissed even after a click.
        return connectivity.launch {
            // first() suspends until notificationClicks() emits, so this child ends on the first
            // click.
            val registerClickJob = launch {
                repository.notificationClicks().first()
                Timber.d("Notification clicked!")
            }

            val result: Throwable? = runCatching {
                // On timeout withTimeout throws, runCatching turns that into a non-null result,
                // and a click in time leaves it null.
                withTimeout(30.seconds) { registerClickJob.join() }
            }.exceptionOrNull()

            if (result == null) {
                sender.emitEvent(
                    ConfigFetchResult.Outcome.Throttled,
                    message = resources.getString(R.string.notification_test_clicked)
                )
            } else {
                // The click watcher is a child still waiting, and the outer job would not complete
                // until it ends, so it is cancelled here.
                registerClickJob.cancel()
                notifier.dismiss()

                sender.emitEvent(
                    ConfigFetchResult.Outcome.Fetched(false),
                    message = resources.getString(R.string.notification_test_click_timeout)
                )
            }
        }.invokeOnCompletion(::handleError)
    }
}
