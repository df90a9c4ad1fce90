package ru.brirolor.talk.webview.features.filelogger

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NetworkEventLogTest {
    @Test
    fun connectionChangesBecomeNetworkEventsInTodaysLog() {
        assertEquals(NetworkEvent.BECAME_AVAILABLE, resolveNetworkEvent(ConnectionType.UNKNOWN, ConnectionType.WIFI))
        assertEquals(NetworkEvent.BECAME_UNAVAILABLE, resolveNetworkEvent(ConnectionType.ETHERNET, ConnectionType.OFFLINE))
        assertEquals(NetworkEvent.NO_CHANGE, resolveNetworkEvent(ConnectionType.WIFI, ConnectionType.UNKNOWN))

        val store = LogFileStore(RuntimeEnvironment.getApplication().getExternalFilesDir(null)!!)
        val logger = WebViewEventFileLogger(store)
        logger.logInfo("Network: ${resolveNetworkEvent(ConnectionType.CELLULAR, ConnectionType.OFFLINE)}")

        val lines = store.getCurrentLogFile().readLines()
        assertEquals(1, lines.size)
        assertTrue(lines[0].endsWith("| Network: BECAME_UNAVAILABLE"))
    }
}
