/*
 * Drives NetworkStatusMonitor through Robolectric's ConnectivityManager shadow on the test
 * scheduler. There is no active network at the start, so the first value is Offline. The test
 * starts a collector, fetches the single registered callback, reports two networks available and
 * then loses them one at a time. The status should stay Online while any network remains and drop
 * to Offline only after the last one is lost.
 */
package unnamed

import android.net.ConnectivityManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NetworkStatusMonitorTest {
    @Test
    fun statusGoesOfflineOnlyWhenTheLastNetworkIsLost() = runTest {
        val context = RuntimeEnvironment.getApplication()
        val connectivity = shadowOf(context.getSystemService(ConnectivityManager::class.java))
        connectivity.setDefaultNetworkActive(false)
        connectivity.setActiveNetworkInfo(null)
        // The monitor's scope shares runTest's scheduler, so advanceTimeBy also runs the monitor's
        // coroutines and the collector.
        val scope = CoroutineScope(StandardTestDispatcher(testScheduler))
        val monitor = NetworkStatusMonitor(context, scope)
        assertEquals(NetworkStatus.Offline, monitor.status.value)

        scope.launch { monitor.status.collect {} }
        // This lets the collector and the monitor's startup run before networkCallbacks is read.
        advanceTimeBy(1_000)
        val callback = connectivity.networkCallbacks.single()
        callback.onAvailable(ShadowNetwork.newInstance(1))
        callback.onAvailable(ShadowNetwork.newInstance(2))
        advanceTimeBy(1_000)
        assertEquals(NetworkStatus.Online, monitor.status.value)

        // Losing network 1 while network 2 is still up must keep the status Online, so each loss
        // counts against one specific network.
        callback.onLost(ShadowNetwork.newInstance(1))
        advanceTimeBy(1_000)
        assertEquals(NetworkStatus.Online, monitor.status.value)
        callback.onLost(ShadowNetwork.newInstance(2))
        advanceTimeBy(1_000)
        assertEquals(NetworkStatus.Offline, monitor.status.value)
        scope.cancel()
    }
}
