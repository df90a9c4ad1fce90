/*
 * Tells apart composing a new message from editing or replying to a given event.
 */
package unnamed

sealed interface MessageAction {
    data object NewMessage: MessageAction

    data class Edit(val eventId: EventId): MessageAction

    data class Reply(val eventId: EventId): MessageAction
}
