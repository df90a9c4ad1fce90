/*
 * Publishes whether the device has an internet-capable network as a StateFlow. A callbackFlow
 * registers a ConnectivityManager callback, sends the current status first, and then relays Online
 * and Offline events from the callback. The stream is deduplicated, debounced, logged and shared
 * through stateIn. Because sharing uses WhileSubscribed, the callback is registered only while
 * status has collectors, and it is unregistered after the last one leaves.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import timber.log.Timber
// The network monitor, under the name this file gives it.
import unnamed.NetworkMonitor as ErrorReporter

class NetworkStatusMonitor(context: Context, scope: CoroutineScope) : ErrorReporter {

    private val connectivityManager: ConnectivityManager =
        context.getSystemService(ConnectivityManager::class.java)

    override val status: StateFlow<NetworkStatus> = callbackFlow {
        val callback = NetworkCallbackHandler(this)
        // Sending the current status first means a new collector does not have to wait for a
        // callback, and distinctUntilChanged drops the same value if the callback repeats it.
        val initialStatus = connectivityManager.resolveStatus()
        trySend(initialStatus)

        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(networkRequest, callback)
        Timber.d("Subscribe")

        // Runs when collection is cancelled, so the system callback does not outlive the flow.
        awaitClose {
            Timber.d("Unsubscribe")
            connectivityManager.unregisterNetworkCallback(callback)
        }
    }
        .distinctUntilChanged()
        .debounce(300)
        .onEach { status ->
            Timber.d("NetworkStatus changed=$status")
        }
        .stateIn(
            scope,
            SharingStarted.WhileSubscribed(),
            connectivityManager.resolveStatus(),
        )

    private fun ConnectivityManager.resolveStatus(): NetworkStatus {
        // A null active network and null capabilities both count as Offline.
        val network = activeNetwork ?: return NetworkStatus.Offline
        val capabilities = getNetworkCapabilities(network) ?: return NetworkStatus.Offline
        return capabilities.toNetworkStatus()
    }

    private fun NetworkCapabilities.toNetworkStatus(): NetworkStatus {
        return if (hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            NetworkStatus.Online
        } else {
            NetworkStatus.Offline
        }
    }

    private class NetworkCallbackHandler(
        private val producerScope: ProducerScope<NetworkStatus>,
    ) : ConnectivityManager.NetworkCallback() {

        // Number of currently available networks; Offline is only reported once the last one is lost.
        private val activeCount = AtomicInteger(0)

        override fun onAvailable(network: Network) {
            if (activeCount.incrementAndGet() > 0) {
                producerScope.trySend(NetworkStatus.Online)
            }
        }

        override fun onLost(network: Network) {
            if (activeCount.decrementAndGet() == 0) {
                producerScope.trySend(NetworkStatus.Offline)
            }
        }
    }
}
