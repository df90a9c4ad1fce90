package ru.brirolor.talk.devmenu

import android.content.Context

/**
 * The screen the debug menu acts on (MainActivity): its web view and the simulated network.
 */
interface DevMenuHost {
    fun setNetworkSimulation(simulation: NetworkSimulation)
    fun reloadWebView()
    fun changeDefaultAppUrl(url: String)
    fun getWebViewUrl(): String?
    fun getWebViewUserAgent(): String
}

// The menu reads and sets the host's values as properties; the simulation in force is the one
// stored in DevSettings.
var DevMenuHost.networkSimulation: NetworkSimulation
    get() = DevSettings(this as Context).networkSimulation
    set(value) = setNetworkSimulation(value)

val DevMenuHost.webViewUserAgent: String? get() = getWebViewUserAgent()
