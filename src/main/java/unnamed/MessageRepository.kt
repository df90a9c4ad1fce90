/*
 * Gives one outbox message as a flow, keyed by room id and message id.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

/** The message store whose outbox MessageQueue reads through OutboxMessageQuery (DependencyModulesKt binds it). */
interface MessageRepository {
    fun getOutboxMessage(roomId: RoomId, messageId: String): Flow<Any?>
}
