/*
 * Tests NotificationPermissionManager with hand-written sources: any SDK level up to 35 counts as
 * reached, the stored setting is true, permission grants come from a local flag, requests are
 * recorded, and system notifications are reported off. Dispatchers.Unconfined runs the manager's
 * coroutines at once, so state can be asserted right after each call with no idling.
 */
package unnamed

import android.Manifest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationPermissionManagerTest {
    @Test
    fun thePromptIsOnUntilThePermissionIsGrantedAndTheRequestAsksForIt() = runBlocking {
        var granted = false
        val requested = mutableListOf<String>()
        val setting = MutableStateFlow(true)
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val manager = NotificationPermissionManager(
            object : SdkVersionChecker { override fun isAtLeast(version: Int) = version <= 35 },
            scope,
            object : StoredValue<Boolean> {
                override fun observe() = setting
                override suspend fun load() {}
            },
            object : PermissionStateProvider {
                override fun isGranted(permission: String) = granted
                override fun observe(permission: String) = flowOf(false)
                override suspend fun request(permission: String) { requested += permission }
            },
            object : NotificationsEnabledSource { override fun observe() = flowOf(false) },
        )
        // The expected status is Enabled while isGranted still answers false.
        assertEquals(NotificationStatus.Enabled, manager.notificationState.value)

        // Only refreshState can pick up the grant, because observe(permission) always emits false
        // and would never report the change.
        granted = true
        manager.refreshState()
        assertEquals(NotificationStatus.Disabled, manager.notificationState.value)

        manager.requestPermission()
        // Exactly one request is expected, for POST_NOTIFICATIONS.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), requested)
        scope.cancel()
    }
}
