package ru.brirolor.talk.webview.features.filelogger

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.lifecycle.ProcessLifecycleOwner
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.brirolor.talk.core.CoreScope

/**
 * Определяет значимое изменение доступности сети по предыдущему и текущему типу подключения.
 */
fun resolveNetworkEvent(
    previous: ConnectionType,
    current: ConnectionType,
): NetworkEvent {
    // UNKNOWN counts as offline here, so going from UNKNOWN to WIFI reports BECAME_AVAILABLE.
    val wasOffline = previous == ConnectionType.OFFLINE || previous == ConnectionType.UNKNOWN
    val isOnline =
        current == ConnectionType.WIFI ||
            current == ConnectionType.CELLULAR ||
            current == ConnectionType.ETHERNET
    val isOffline = current == ConnectionType.OFFLINE
    return when {
        wasOffline && isOnline -> NetworkEvent.BECAME_AVAILABLE
        // Only OFFLINE counts as a loss, so going from WIFI to UNKNOWN reports NO_CHANGE.
        !wasOffline && isOffline -> NetworkEvent.BECAME_UNAVAILABLE
        else -> NetworkEvent.NO_CHANGE
    }
}

/**
 * Records connection changes in the file log and tells the screen when the network comes and goes.
 * The dev menu's network simulation overrides what it reports.
 */
class AppStateMonitor(
    private val context: Context,
    private val fileLogger: WebViewEventFileLogger,
    private val isSimulatedNetworkUnavailable: () -> Boolean = { false },
    private val isSimulatedServerUnavailable: () -> Boolean = { false },
) {
    var onNetworkBecameAvailable: (() -> Unit)? = null
    var onNetworkBecameUnavailable: (() -> Unit)? = null

    private val manager = context.getSystemService(ConnectivityManager::class.java)
    private var connectionType = ConnectionType.UNKNOWN
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    private val lifecycleObserver = AppLifecycleObserver(fileLogger)

    val isNetworkAvailable: Boolean
        get() = !isSimulatedNetworkUnavailable() &&
            manager.getNetworkCapabilities(manager.activeNetwork)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    /** Online only on an HTTP 200 from the app URL; any failure reads as offline. */
    suspend fun hasUrlAccess(): Boolean {
        if (isSimulatedNetworkUnavailable() || isSimulatedServerUnavailable()) return false
        return withContext(Dispatchers.IO) {
            try {
                val connection = URL(CoreScope.scope.talkPreferences.defaultAppUrl).openConnection() as HttpURLConnection
                connection.connectTimeout = 20000
                connection.responseCode == 200
            } catch (e: Exception) {
                false
            }
        }
    }

    fun onConnectionTypeChanged(type: ConnectionType) {
        if (type == connectionType) return
        val event = resolveNetworkEvent(connectionType, type)
        connectionType = type
        fileLogger.logInfo("Connection type: $type")
        when (event) {
            NetworkEvent.BECAME_AVAILABLE -> onNetworkBecameAvailable?.invoke()
            NetworkEvent.BECAME_UNAVAILABLE -> onNetworkBecameUnavailable?.invoke()
            NetworkEvent.NO_CHANGE -> {}
        }
    }

    private fun connectionTypeOf(network: Network): ConnectionType {
        val capabilities = manager.getNetworkCapabilities(network) ?: return ConnectionType.UNKNOWN
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> ConnectionType.WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> ConnectionType.CELLULAR
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> ConnectionType.ETHERNET
            else -> ConnectionType.UNKNOWN
        }
    }

    fun start() {
        if (networkCallback != null) return
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = onConnectionTypeChanged(connectionTypeOf(network))
            override fun onLost(network: Network) = onConnectionTypeChanged(ConnectionType.OFFLINE)
        }
        manager.registerDefaultNetworkCallback(callback)
        networkCallback = callback
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
    }

    fun stop() {
        networkCallback?.let(manager::unregisterNetworkCallback)
        networkCallback = null
        ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)
    }
}
