/*
 * Exposes two Boolean streams and a state flow that always holds a current lock state.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** The app lock: whether a PIN must be set up, whether one is set, and the lock's state. */
interface LockScreenService {
    fun observeUnlockFlow(): Flow<Boolean>
    fun createPinUnlockFlow(): Flow<Boolean>
    fun getStateFlow(): StateFlow<LockScreenLockState>
}
