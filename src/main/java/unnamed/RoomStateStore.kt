/*
 * Publishes ConfigFetchResult values through a StateFlow that starts as Idle with
 * readReceiptsEnabled. Each send method picks an Outcome and passes it to emitEvent, which wraps
 * it with the room id and name. The constructor flags fill the outcome fields.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.ConfigFetchResult.Outcome

class RoomStateStore(
    private val roomId: String,
    private val roomName: String,
    private val readReceiptsEnabled: Boolean = true,
    private val isTyping: Boolean = false,
    private val delayMillis: Long = 0,
) {

    private val mutableState = MutableStateFlow(
        ConfigFetchResult(
            roomId = roomId,
            roomName = roomName,
            outcome = Outcome.Idle(readReceiptsEnabled)
        )
    )
    val state = mutableState.asStateFlow()

    suspend fun sendTyping(typing: Boolean) = emitEvent(
        outcome = if (typing) {
            Outcome.Throttled
        } else {
            Outcome.Fetched(isTyping = isTyping)
        },
    )

    suspend fun sendReadReceipt() = emitEvent(
        outcome = Outcome.Idle(receiptSent = readReceiptsEnabled),
    )

    suspend fun sendWithDelay() {
        emitEvent(
            outcome = Outcome.Pending,
        )
        // Pending is emitted before the wait. With the default of 0, delay returns at once.
        delay(delayMillis)
    }

    suspend fun emitEvent(
        outcome: Outcome,
        roomId: String = this.roomId,
        roomName: String = this.roomName,
    ) {
        mutableState.emit(
            ConfigFetchResult(
                roomId = roomId,
                roomName = roomName,
                outcome = outcome,
            ),
        )
    }

    companion object
}
