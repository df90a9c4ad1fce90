/*
 * Wires a real kiosk setup: preferences, mode resolver, file logger, app-state monitor and
 * recovery manager. The monitor's network callbacks point at the recovery handlers. Connection
 * changes are fed to the monitor, which writes every change to the log file. Only a change to WIFI
 * or OFFLINE reaches the recovery, which logs a resume or a pause. The callbacks must be set
 * before any change, or the recovery hears nothing.
 */
package ru.brirolor.talk.webview.features.kiosk

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.brirolor.talk.core.device.DeviceCapabilities
import ru.brirolor.talk.core.preferences.TalkPreferences
import ru.brirolor.talk.core.sentry.SentryManager
import ru.brirolor.talk.webview.features.filelogger.AppStateMonitor
import ru.brirolor.talk.webview.features.filelogger.ConnectionType
import ru.brirolor.talk.webview.features.filelogger.LogFileStore
import ru.brirolor.talk.webview.features.filelogger.WebViewEventFileLogger
import unnamed.SharedPrefsStore

@RunWith(RobolectricTestRunner::class)
class KioskConnectionRecoveryTest {
    @Test
    fun networkChangesPauseAndResumeRecoveryInTheFileLog() {
        val app = RuntimeEnvironment.getApplication()
        val store = SharedPrefsStore(app, "ru.brirolor.talk_preferences_v1")
        val preferences = TalkPreferences(store, SentryManager(store))
        // A stored heartbeat key is what makes the resolver choose KIOSK, as KioskModeResolverTest
        // shows, and the start line logs that mode.
        preferences.kioskHeartbeatKey = "heartbeat"
        val resolver = KioskModeResolver(preferences, DeviceCapabilities(false, false, isKioskSupported = true))
        val logStore = LogFileStore(app.getExternalFilesDir(null)!!)
        val logger = WebViewEventFileLogger(logStore)
        val monitor = AppStateMonitor(app, logger)
        val recovery = KioskConnectionRecoveryManager(resolver, logger, monitor)
        monitor.onNetworkBecameAvailable = recovery::handleNetworkBecameAvailable
        monitor.onNetworkBecameUnavailable = recovery::handleNetworkBecameUnavailable

        // Writes the "Recovery started" line before any network event.
        recovery.startRecovery()
        monitor.onConnectionTypeChanged(ConnectionType.WIFI)
        monitor.onConnectionTypeChanged(ConnectionType.OFFLINE)
        // Neither a loss nor a return: logged, but the recovery hears nothing.
        monitor.onConnectionTypeChanged(ConnectionType.UNKNOWN)

        // Going offline pauses recovery and does not end it.
        assertTrue(recovery.isRecovering)
        // Drops everything up to and including the second "| " separator, leaving only the message
        // text of each line.
        val log = logStore.getCurrentLogFile().readLines().map { it.substringAfter("| ").substringAfter("| ") }
        assertEquals(
            listOf(
                "[KioskRecovery] Recovery started, mode=KIOSK",
                "Connection type: WIFI",
                "[KioskRecovery] Network became available",
                "Connection type: OFFLINE",
                "[KioskRecovery] Network became unavailable, pausing",
                "Connection type: UNKNOWN",
            ),
            log,
        )
    }
}
