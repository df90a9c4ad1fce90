/*
 * Watches device and app state and writes changes to the file logger: the default network's
 * transport, screen on/off, power connection, app lifecycle and, by polling, whether the app URL
 * answers. start() registers a default network callback, two broadcast receivers and a lifecycle
 * observer, and launches a polling coroutine on its own IO scope; stop() unregisters the receivers
 * and callback and cancels the coroutine. Transport changes flow through onConnectionTypeChanged,
 * which keeps the last type and fires the availability hooks. A non-null unregisterNetworkCallback
 * is what marks the monitor as started.
 */
package ru.brirolor.talk.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

import androidx.lifecycle.ProcessLifecycleOwner

import com.facebook.react.bridge.UiThreadUtil

import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.brirolor.talk.core.CoreScope
import ru.brirolor.talk.webview.features.filelogger.AppLifecycleObserver
import ru.brirolor.talk.webview.features.filelogger.ConnectionType
import ru.brirolor.talk.webview.features.filelogger.NetworkEvent
import ru.brirolor.talk.webview.features.filelogger.WebViewEventFileLogger
import ru.brirolor.talk.webview.features.filelogger.resolveNetworkEvent

/**
 * start() registers receivers and a default network callback; stop() undoes them.
 */
class AppStateMonitor(
    private val context: Context,
    private val fileLogger: WebViewEventFileLogger,
    private val isSimulatedNetworkUnavailable: () -> Boolean = { false },
    private val isSimulatedServerUnavailable: () -> Boolean = { false },
) {
    // Hooks set by the owner and called from onConnectionTypeChanged on whatever thread delivers
    // the network callback; skipped while null.
    var onNetworkBecameAvailable: (() -> Unit)? = null
    var onNetworkBecameUnavailable: (() -> Unit)? = null
    // Last type seen by onConnectionTypeChanged; starts as UNKNOWN, so the first real report is
    // compared against UNKNOWN.
    private var connectionType = ConnectionType.UNKNOWN
    // Last result of the polling loop; because it starts false, a first failed check is not logged
    // and only a first success is.
    private var isOnlineCached = false
    private var logNetworkJob: Job? = null
    // Pause between URL checks in milliseconds, one minute; the check itself can add up to its 20
    // s connect timeout on top.
    private val jobNetworkIntervalMills: Long = 60_000L
    // SupervisorJob keeps one failed child from cancelling the scope; stop() cancels only the
    // polling job, so the scope stays usable.
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    // Returns true only when the configured app URL answers HTTP 200, and reading responseCode is
    // what connects and sends the request. Either simulation flag returns false before any network
    // work. Any exception, including a connect timeout after 20000 ms, also gives false, and any
    // other code such as 204 or 500 counts as no access.
    suspend fun hasUrlAccess(): Boolean {
        if (isSimulatedNetworkUnavailable() || isSimulatedServerUnavailable()) return false
        return withContext(Dispatchers.IO) {
            try {
                val defaultAppUrl = CoreScope.scope.talkPreferences.defaultAppUrl
                val connection = URL(defaultAppUrl).openConnection() as HttpURLConnection
                connection.connectTimeout = 20000
                connection.responseCode == 200
            } catch (e: Exception) {
                false
            }
        }
    }

    // Builds a power receiver that forwards only changes. The flag lives in the closure and starts
    // false, so a first POWER_DISCONNECTED is swallowed while a first POWER_CONNECTED is reported.
    // Any other action counts as not charging.
    private fun isBatteryChargingReceiver(actionPowerChanged: (Boolean) -> Unit): BroadcastReceiver {
        var isBatteryCharging = false
        return object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val isCharging = when (intent.action) {
                    Intent.ACTION_POWER_CONNECTED -> true
                    Intent.ACTION_POWER_DISCONNECTED -> false
                    else -> false
                }
                if (isBatteryCharging != isCharging) {
                    actionPowerChanged(isCharging)
                    isBatteryCharging = isCharging
                }
            }
        }
    }

    // Registers a default network callback at once and returns a lambda that unregisters it.
    // connectionTypeChanged fires only when the mapped type differs from the closure's cached one;
    // for example, two capability updates on the same Wi-Fi network produce one WIFI report.
    private fun networkTypeCallback(
        context: Context,
        connectionTypeChanged: Function1<ConnectionType, Unit>
    ): () -> Unit {
        var connectionTypeCached = ConnectionType.UNKNOWN
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        fun applyConnectionType(connectionType: ConnectionType) {
            if (connectionTypeCached != connectionType) {
                connectionTypeChanged(connectionType)
                connectionTypeCached = connectionType
            }
        }
        fun ConnectivityManager.connectionTypeHandler(network: Network) {
            getNetworkCapabilities(network)?.let {
                // Branch order decides a network with several transports: Wi-Fi wins over
                // cellular, which wins over Ethernet. If no capabilities are returned, nothing is
                // reported.
                when {
                    it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                        applyConnectionType(ConnectionType.WIFI)
                    }
                    it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                        applyConnectionType(ConnectionType.CELLULAR)
                    }
                    it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                        applyConnectionType(ConnectionType.ETHERNET)
                    }
                    else -> {
                        applyConnectionType(ConnectionType.UNKNOWN)
                    }
                }
            }
        }
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                manager.connectionTypeHandler(network)
            }
            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                manager.connectionTypeHandler(network)
            }
            // Loss of the default network maps straight to OFFLINE without reading capabilities.
            override fun onLost(network: Network) {
                applyConnectionType(ConnectionType.OFFLINE)
            }
        }
        // Runs in start().
        manager.registerDefaultNetworkCallback(networkCallback)
        return { manager.unregisterNetworkCallback(networkCallback) }
    }

    // Unlike the power receiver, this one forwards every broadcast without deduplication, so
    // repeated SCREEN_ON broadcasts each log a line.
    private fun screenStateReceiver(
        screenStateChanged: (Boolean) -> Unit
    ): BroadcastReceiver {
        return object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val isScreenOn = when (intent.action) {
                    Intent.ACTION_SCREEN_ON -> true
                    Intent.ACTION_SCREEN_OFF -> false
                    else -> false
                }
                screenStateChanged(isScreenOn)
            }
        }
    }

    private val batteryReceiver = isBatteryChargingReceiver { isCharging ->
        fileLogger.logInfo("Device is charging: $isCharging")
    }
    private var unregisterNetworkCallback: (() -> Unit)? = null

    // Instant check of the active network's INTERNET capability, independent of the polling loop
    // and the server. It is false when offline is simulated or no capabilities are returned.
    val isNetworkAvailable: Boolean
        get() = !isSimulatedNetworkUnavailable() && context.getSystemService(ConnectivityManager::class.java).let {
            it.getNetworkCapabilities(it.activeNetwork)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        }

    // The event is resolved from the previous and the new type before connectionType is
    // overwritten; swapping these two lines would always compare the new type with itself.
    fun onConnectionTypeChanged(type: ConnectionType) {
        val event = resolveNetworkEvent(connectionType, type)
        connectionType = type
        fileLogger.logInfo("Connection type: $type")
        when (event) {
            NetworkEvent.BECAME_AVAILABLE -> onNetworkBecameAvailable?.invoke()
            NetworkEvent.BECAME_UNAVAILABLE -> onNetworkBecameUnavailable?.invoke()
            NetworkEvent.NO_CHANGE -> {}
        }
    }
    private val screenReceiver = screenStateReceiver { isScreenOn ->
        fileLogger.logInfo("Screen: ${if (isScreenOn) "ON" else "OFF"}")
    }

    fun start() {
        // MainActivity starts it on every resume in kiosk mode; a started monitor stays as it is.
        if (unregisterNetworkCallback != null) return
        unregisterNetworkCallback = networkTypeCallback(context, ::onConnectionTypeChanged)

        // App lifecycle logs.
        UiThreadUtil.runOnUiThread(Runnable {
            // Observers must be added to a lifecycle on the main thread, which is why this call
            // runs on the UI thread.
            ProcessLifecycleOwner.get()
                .lifecycle
                .addObserver(AppLifecycleObserver(fileLogger))
        })

        // Screen on/off.
        val batteryFilter = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
        }
        context.registerReceiver(screenReceiver, batteryFilter)

        // Power connected/disconnected.
        val powerFilter = IntentFilter().apply {
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
        }
        context.registerReceiver(batteryReceiver, powerFilter)

        // Network status.
        logNetworkJob = scope.launch {
            while (isActive) {
                val isOnline = hasUrlAccess()
                if (isOnline != isOnlineCached) {
                    fileLogger.logInfo("Network status: ${if (isOnline) "Connected" else "Disconnected"}")
                    isOnlineCached = isOnline
                }
                delay(jobNetworkIntervalMills)
            }
        }
    }

    // Handles a monitor that was never started: unregistering an unknown receiver throws
    // IllegalArgumentException, which is caught, and the null callback and job are skipped.
    fun stop() {
        try {
            context.unregisterReceiver(screenReceiver)
            context.unregisterReceiver(batteryReceiver)
        } catch (e: IllegalArgumentException) {
            // BroadcastReceiver is not registered.
        }
        // Unregisters the callback that start() registered, once, so that start() can register it again.
        unregisterNetworkCallback?.invoke()
        unregisterNetworkCallback = null
        // Cancelling ends the polling loop while the scope survives, so a later start() can launch
        // a new one.
        logNetworkJob?.cancel()
        logNetworkJob = null
    }

}
