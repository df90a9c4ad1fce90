/*
 * Wraps one message string in a message list and a command, then sends it through the node.
 */
package unnamed

internal class SendMessage(
    private val baseNode: BaseFlowNode,
    private val message: String
) {
    suspend fun send() {
        baseNode.send(SendMessageCommand.of(MessageList.create(message)))
    }
}
