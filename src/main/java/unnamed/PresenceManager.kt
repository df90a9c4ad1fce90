/*
 * Keeps the latest presence content per user in a state flow. startSync subscribes to presence
 * events for the scope's lifetime and passes each one to setPresence, which writes into the map.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class PresenceManager(private val api: MatrixApiClient) : ReadReceiptSyncer, ReceiptStore {

    private val presenceState = MutableStateFlow(emptyMap<UserId, PresenceEventContent>())

    override val presence: StateFlow<Map<UserId, PresenceEventContent>> = presenceState.asStateFlow()

    override suspend fun startSync(scope: CoroutineScope) {
        api.subscribeContent(PresenceEventContent::class, 0, ::setPresence).unsubscribeOnCompletion(scope)
    }

    internal fun setPresence(event: ClientEvent<PresenceEventContent>) {
        val sender = event.senderOrNull
        // Events without a known sender are ignored
        if (sender != null) {
            // update reapplies the transform if another writer changed the map first. A repeat
            // sender replaces its earlier entry, so the map holds one entry per user.
            presenceState.update { current ->
                current + (sender to event.content)
            }
        }
    }
}
