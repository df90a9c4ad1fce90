/*
 * As a StateFlow, status always has a current value to read.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The device's connection to the internet, as a state flow. */
interface NetworkMonitor {
    val status: StateFlow<NetworkStatus>
}
