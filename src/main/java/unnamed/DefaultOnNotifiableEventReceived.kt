/*
 * Each received event launches a coroutine that starts a sync, then hands the request to the
 * source.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DefaultOnNotifiableEventReceived(
    private val source: ConfigSource,
    private val scope: CoroutineScope,
    private val handler: SyncController,
) : OnNotifiableEventReceived {
    override fun onEventReceived(request: SyncRequest) {
        scope.launch {
            // Running the sync in a child job lets onEvent proceed without waiting for it.
            launch { handler.runSync(request) }
            source.onEvent(request)
        }
    }
}
