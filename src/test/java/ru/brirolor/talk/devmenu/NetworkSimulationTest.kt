package ru.brirolor.talk.devmenu

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.brirolor.talk.webview.features.filelogger.AppStateMonitor
import ru.brirolor.talk.webview.features.filelogger.LogFileStore
import ru.brirolor.talk.webview.features.filelogger.NetworkEvent
import ru.brirolor.talk.webview.features.filelogger.WebViewEventFileLogger

@RunWith(RobolectricTestRunner::class)
class NetworkSimulationTest {
    @Test
    fun simulationChangesWhatTheMonitorReports() {
        val app = RuntimeEnvironment.getApplication()
        val simulator = NetworkSimulator(app)
        val monitor = AppStateMonitor(
            app, WebViewEventFileLogger(LogFileStore(app.filesDir)),
            isSimulatedNetworkUnavailable = { simulator.isNetworkUnavailable },
            isSimulatedServerUnavailable = { simulator.isServerUnavailable },
        )
        assertNull(simulator.interceptMainFrame())

        assertEquals(NetworkEvent.BECAME_UNAVAILABLE, simulator.setSimulation(NetworkSimulation.NO_NETWORK))
        assertFalse(monitor.isNetworkAvailable)

        assertEquals(NetworkEvent.BECAME_AVAILABLE, simulator.setSimulation(NetworkSimulation.SERVER_ERROR))
        assertFalse(runBlocking { monitor.hasUrlAccess() })
        assertEquals(503, simulator.interceptMainFrame()!!.statusCode)
        assertEquals(NetworkSimulation.SERVER_ERROR, DevSettings(app).networkSimulation)
    }
}
