/*
 * Keeps the latest typing content per room. start subscribes setTyping to source's typing events,
 * and setTyping writes each one into a map flow that is published read-only as typing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Keeps track of the typing events of each room.
 */
internal class TypingNotifier(
    private val source: ContextMenuRVItemType,
) : ApiClient {

    private val typingState = MutableStateFlow(mapOf<RoomId, TypingEventContent>())

    override val typing: StateFlow<Map<RoomId, TypingEventContent>> = typingState.asStateFlow()

    override suspend fun start(scope: CoroutineScope) {
        source.subscribeEvents(TypingEventContent::class, 0, ::setTyping)
            .cancelOnCompletion(scope)
    }

    internal fun setTyping(event: ClientEvent<TypingEventContent>) {
        val roomId = roomIdOf(event)
        // Events without a room id are dropped. A later event replaces its room's entry, and
        // nothing here removes entries.
        if (roomId != null) {
            typingState.update { state ->
                state + (roomId to event.content)
            }
        }
    }
}
