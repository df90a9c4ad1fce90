/*
 * Builds the lock-screen settings node from its factory inside a Robolectric activity and drives
 * it with events. The store keeps the lock value in a MutableStateFlow, so each write the
 * presenter makes comes back through observeLockValue, and the pin manager counts
 * navigateToPinSetup calls. The presenter's scope runs on Dispatchers.Main, which is the paused
 * main looper, so every event is followed by idle() before the state is read.
 */
package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.bumble.appyx.core.integration.NodeHost
import com.bumble.appyx.core.integrationpoint.ActivityIntegrationPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LockScreenSettingsNodeTest {
    @Test
    fun toggleStoresTheInverseAndRemovalNavigatesOnlyAfterEnable() {
        val stored = MutableStateFlow(false)
        var setups = 0
        val store = object : LockScreenStore {
            override fun observeLockValue() = stored
            // Writes go straight into stored, so the value set by Toggle is visible on the next
            // idle.
            override suspend fun setLockEnabled(enabled: Boolean) { stored.value = enabled }
            override suspend fun clearPinAttempts() {}
        }
        val pins = object : PinCodeManager {
            override fun observeLockEnabled() = flowOf(true)
            override suspend fun navigateToPinSetup() { setups++ }
            override fun register(callback: PinCodeManager.Callback) {}
            override suspend fun awaitLifecycle() {}
        }
        val presenter = LockScreenSettingsPresenter(LockScreenConfig(), pins, store,
            object : BiometricUnlockManager { override fun isAvailable() = true; override fun register(callback: BiometricCallback) {} }, CoroutineScope(Dispatchers.Main))
        val factory = LockScreenSettingsNode.create { presenter }
        // The node is assigned inside the NodeHost lambda, so it can only be read after the first
        // idle() has composed the activity.
        lateinit var node: LockScreenNode
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            NodeHost(ActivityIntegrationPoint(activity, null)) { context -> factory.createNode(context, emptyList()).also { node = it } }
        }
        fun idle() = shadowOf(Looper.getMainLooper()).idle()
        idle()
        // The expected value is already true before any event, while stored is still false.
        assertEquals(true, node.state!!.isLockEnabled)
        // Toggle should store the inverse of the current value, so false becomes true, and the new
        // value is read back as isLockValueEnabled.
        node.state!!.eventSink(LockScreenSettingsEvent.Toggle)
        idle()
        assertEquals(true, node.state!!.isLockValueEnabled)
        // A SetupPin sent before Enable must not navigate, so setups stays 0.
        node.state!!.eventSink(LockScreenSettingsEvent.SetupPin)
        idle()
        assertEquals(0, setups)
        node.state!!.eventSink(LockScreenSettingsEvent.Enable)
        idle()
        // Two SetupPin events in a row after Enable should leave setups at 1, so a repeated
        // request should navigate only once.
        node.state!!.eventSink(LockScreenSettingsEvent.SetupPin)
        node.state!!.eventSink(LockScreenSettingsEvent.SetupPin)
        idle()
        assertEquals(1, setups)
    }
}
