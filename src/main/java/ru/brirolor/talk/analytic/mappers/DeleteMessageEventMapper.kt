/*
 * Turns a message deletion event into an analytics payload: room and thread params, the roles of
 * the message's creator and of the deleter, and whether they are the same user. In the final map
 * sum, later maps win on equal keys, so context params override the mapped ones.
 */
package ru.brirolor.talk.analytic.mappers

import ru.brirolor.talk.analytic.events.domain.DeleteMessageEvent
import ru.brirolor.talk.analytic.fields.AnalyticsValue

class DeleteMessageEventMapper(
    private val enricher: EventEnricher,
) : TypedMessengerEventMapper<DeleteMessageEvent>(DeleteMessageEvent::class) {

    override suspend fun mapTyped(event: DeleteMessageEvent): AnalyticsPayload {
        val currentUserId = enricher.currentUserId()
        val sourceParams = enricher.roomParamsWithThread(event.roomId, event.isThread)
        val mappedParams = buildMap {
            // A null sender or an unknown power level both give role 0.
            put("creator_user_role", AnalyticsValue.Number(event.senderId?.let { enricher.userPowerLevel(event.roomId, it) } ?: 0))
            put("deleter_user_role", AnalyticsValue.Number(enricher.currentUserPowerLevel(event.roomId) ?: 0))
            // True when a user deletes their own message.
            put("is_one_user", AnalyticsValue.Flag(event.senderId == currentUserId))
        }
        return AnalyticsPayload(
            eventName = event.eventName,
            category = event.category,
            params = sourceParams + mappedParams + enricher.contextParams(event.contextFields),
        )
    }
}
