package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class OutboxFlowCollector(
    private val flows: MutableMap<RoomId, Channel<OutboxMessage>>,
    private val scope: CoroutineScope,
    private val controller: ConversationController,
) : FlowCollector<Collection<OutboxMessage>> {
    override suspend fun emit(value: Collection<OutboxMessage>) = collectMessages(value)

    suspend fun collectMessages(messages: Collection<OutboxMessage>) {
        messages
            .groupBy { message -> message.roomId }
            .mapValues { (_, messages) -> messages.sortedBy { it.order } }
            .forEach { (roomId, roomMessages) ->
                val (attachments, rest) = roomMessages.partition { message ->
                    message.content.kind.let { kind -> kind is MessageKind.Attachment }
                }
                // Attachments are sent concurrently; all other messages go through one channel per room, in order.
                attachments
                    .forEach { message ->
                        scope.launch {
                            controller.sendMessage(message, roomId)
                        }
                    }
                val flow = flows.getOrPut(roomId) {
                    Channel<OutboxMessage>(Channel.BUFFERED).also { flow ->
                        scope.launch {
                            for (message in flow) controller.sendMessage(message, roomId)
                        }
                    }
                }
                rest.forEach { flow.send(it) }
            }
    }
}
