package ru.brirolor.talk.devmenu

import android.content.Context
import android.webkit.WebResourceResponse
import java.io.IOException
import java.io.InputStream
import ru.brirolor.talk.webview.features.filelogger.NetworkEvent

/** Network failure the debug menu can simulate for the web view. */
enum class NetworkSimulation { OFF, NO_NETWORK, SERVER_ERROR }

/**
 * Applies the simulation chosen in the debug menu: the app-state monitor reads its flags, and the
 * web view's main-frame requests fail as the simulated network would.
 */
class NetworkSimulator(context: Context) {
    private val settings = DevSettings(context)

    val isNetworkUnavailable: Boolean get() = settings.networkSimulation == NetworkSimulation.NO_NETWORK
    val isServerUnavailable: Boolean get() = settings.networkSimulation == NetworkSimulation.SERVER_ERROR

    /** Stores the simulation and tells whether the simulated network came or went. */
    fun setSimulation(simulation: NetworkSimulation): NetworkEvent {
        val wasUnavailable = isNetworkUnavailable
        settings.networkSimulation = simulation
        return when {
            !wasUnavailable && isNetworkUnavailable -> NetworkEvent.BECAME_UNAVAILABLE
            wasUnavailable && !isNetworkUnavailable -> NetworkEvent.BECAME_AVAILABLE
            else -> NetworkEvent.NO_CHANGE
        }
    }

    /** The response a main-frame request gets under the simulation; null lets it load. */
    fun interceptMainFrame(): WebResourceResponse? = when (settings.networkSimulation) {
        NetworkSimulation.OFF -> null
        NetworkSimulation.SERVER_ERROR ->
            WebResourceResponse("text/html", "utf-8", 503, "Service Unavailable", emptyMap(), "".byteInputStream())
        NetworkSimulation.NO_NETWORK -> WebResourceResponse("text/html", "utf-8", object : InputStream() {
            override fun read(): Int = throw IOException("simulated: no network")
        })
    }
}
