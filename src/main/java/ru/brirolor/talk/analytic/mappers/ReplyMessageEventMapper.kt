/*
 * Builds the AnalyticsPayload for a ReplyMessageEvent from the enricher's room and thread params,
 * the reply source and the enricher's context params.
 */
package ru.brirolor.talk.analytic.mappers

import ru.brirolor.talk.analytic.events.ui.ReplyMessageEvent
import ru.brirolor.talk.analytic.fields.AnalyticsValue

class ReplyMessageEventMapper(
    private val enricher: EventEnricher,
) : TypedMessengerEventMapper<ReplyMessageEvent>(ReplyMessageEvent::class) {
    override suspend fun mapTyped(event: ReplyMessageEvent): AnalyticsPayload =
        AnalyticsPayload(
            eventName = event.eventName,
            category = event.category,
            params = enricher.roomParamsWithThread(
                roomId = event.roomId,
                isThread = event.isThread,
            ) + mapOf(
                "source" to AnalyticsValue.Text(event.source.value),
            ) + enricher.contextParams(event.contextFields),
        )
}
