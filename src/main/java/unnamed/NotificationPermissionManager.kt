/*
 * Publishes a NotificationStatus in a StateFlow that starts as Unknown and is recomputed whenever
 * the stored Boolean setting emits a new distinct value. It is also recomputed when handleDialog
 * reaches Granted. The status comes from three checks: the POST_NOTIFICATIONS permission on API 33
 * and above, the stored setting, and the notifications source. handleDialog walks a fixed Pending,
 * Blocked, Granted chain through the same checks.
 */
package unnamed

import android.Manifest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

// The permission and settings sources, under the names this file gives them.
import unnamed.StoredValue as CacheEntry
import unnamed.PermissionStateProvider as PermissionChecker
import unnamed.NotificationsEnabledSource as NotificationSource

class NotificationPermissionManager(
    private val sdkVersionChecker: SdkVersionChecker,
    scope: CoroutineScope,
    private val settingsStore: CacheEntry<Boolean>,
    private val permissionChecker: PermissionChecker,
    private val notificationSource: NotificationSource,
) : NotificationPermissionRequester {

    override val notificationState = MutableStateFlow<NotificationStatus>(NotificationStatus.Unknown)

    /**
     * The collector runs for the life of the given scope, so the status stays Unknown until the
     * first emission has been evaluated.
     */
    init {
        settingsStore
            .observe()
            .distinctUntilChanged()
            .onEach { refreshState() }
            .launchIn(scope)
    }

    override suspend fun requestPermission() {
        settingsStore.load()
        // POST_NOTIFICATIONS is only a runtime permission from API 33, so older devices only get
        // the load.
        if (!sdkVersionChecker.isAtLeast(33)) return

        permissionChecker.request(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * Each state runs one check: if it passes, the next state is returned; otherwise the call
     * recurses straight into that state. For example, null with no permission request needed moves
     * on to Pending, and if awaitNotificationState is then true, the result is Blocked.
     */
    suspend fun handleDialog(
        dialogFlow: MutableNotificationState? = null
    ): MutableNotificationState? = when (dialogFlow) {
        null ->
            if (needsPermissionRequest()) MutableNotificationState.Pending
            else handleDialog(MutableNotificationState.Pending)

        MutableNotificationState.Pending ->
            if (awaitNotificationState()) MutableNotificationState.Blocked
            else handleDialog(MutableNotificationState.Blocked)

        MutableNotificationState.Blocked ->
            if (isNotificationDisabled()) MutableNotificationState.Granted
            else handleDialog(MutableNotificationState.Granted)

        MutableNotificationState.Granted -> {
            refreshState()
            null
        }
    }


    /**
     * Checks run in order and stop at the first true one, so later flows are not collected.
     */
    private suspend fun evaluateConditions(): Boolean {
        if (needsPermissionRequest()) return true
        if (isNotificationDisabled()) return true
        return awaitNotificationState()
    }

    /**
     * A stored false counts as disabled, and only the first emitted value is read.
     */
    private suspend fun isNotificationDisabled(): Boolean = !settingsStore.observe().first()

    private suspend fun needsPermissionRequest(): Boolean {
        if (!sdkVersionChecker.isAtLeast(33)) return false
        // Suspends until the permission flow emits its first value.
        val dialogShown = permissionChecker
                .observe(Manifest.permission.POST_NOTIFICATIONS)
                .first()

        // True only when the permission is not granted and the first observed value is false;
        // below API 33 it is always false.
        return !permissionChecker.isGranted(Manifest.permission.POST_NOTIFICATIONS) &&
                !dialogShown
    }

    private suspend fun awaitNotificationState(): Boolean {
        return notificationSource.observe().first()
    }


    suspend fun refreshState() {
        // A true result from any of the three checks gives Enabled, otherwise Disabled.
        this.notificationState.value =
            if (evaluateConditions()) NotificationStatus.Enabled
            else NotificationStatus.Disabled
    }
}
