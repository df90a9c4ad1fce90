/*
 * Exposes the chat storage's message-list flow as a flow of Entry2 lists by wrapping it in
 * MappingFlow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class MessageSourceProvider(private val source: ChatSource) : MessageSource {

    override fun messages(): Flow<List<Entry2>> {
        val messageList = source.storage().messagesFlow()
        return MappingFlow(messageList)
    }

}
