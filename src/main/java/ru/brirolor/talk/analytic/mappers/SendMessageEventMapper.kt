/*
 * Builds the AnalyticsPayload for a SendMessageEvent from the enricher's room and thread params,
 * the message type, the link flag and the enricher's context params.
 */
package ru.brirolor.talk.analytic.mappers

import ru.brirolor.talk.analytic.events.domain.SendMessageEvent
import ru.brirolor.talk.analytic.fields.AnalyticsValue

class SendMessageEventMapper(
    private val enricher: EventEnricher,
) : TypedMessengerEventMapper<SendMessageEvent>(SendMessageEvent::class) {
    override suspend fun mapTyped(event: SendMessageEvent): AnalyticsPayload =
        AnalyticsPayload(
            eventName = event.eventName,
            category = event.category,
            params = enricher.roomParamsWithThread(
                roomId = event.roomId,
                isThread = event.isThread,
            ) + mapOf(
                "message_type" to AnalyticsValue.Text(event.messageType.value),
                "with_link" to AnalyticsValue.Flag(event.withLink),
            ) + enricher.contextParams(event.contextFields),
        )
}
