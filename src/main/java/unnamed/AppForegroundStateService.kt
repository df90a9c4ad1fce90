/*
 * Exposes a Boolean flow through observeState, alongside a separate start call.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

/** Whether the app is in the foreground, once started. */
interface AppForegroundStateService {
    fun start()
    fun observeState(): Flow<Boolean>
}
