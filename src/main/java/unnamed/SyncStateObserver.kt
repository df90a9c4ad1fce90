/*
 * Dispatches a not-in-room message request through the attachment manager each time an event bus
 * update shows the user outside the room, between start and stop.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SyncStateObserver(
    private val service: AttachmentManager,
    eventBus: EventBus,
) {
    private var collectJob: Job? = null

    private val stateFlow = eventBus.updateFlow.map { !it.isUserInRoom() }

    suspend fun requestSync(resId: Int) {
        service.dispatch(Flags(resId))
    }

    fun start(scope: CoroutineScope) {
        collectJob = scope.launch {
            stateFlow
                .filter { it }
                .onEach { requestSync(StringRes.notInRoomMessage) }
                .launchIn(this)
        }
    }

    fun stop() {
        // Cancelling this parent job also cancels the collection launched in its scope.
        collectJob?.cancel(); collectJob = null
    }
}
