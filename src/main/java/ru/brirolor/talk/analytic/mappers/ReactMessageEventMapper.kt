/*
 * Builds the AnalyticsPayload for a ReactMessageEvent from the enricher's room and thread params,
 * the emoji name and the enricher's context params.
 */
package ru.brirolor.talk.analytic.mappers

import ru.brirolor.talk.analytic.events.domain.ReactMessageEvent
import ru.brirolor.talk.analytic.fields.AnalyticsValue

class ReactMessageEventMapper(
    private val enricher: EventEnricher,
) : TypedMessengerEventMapper<ReactMessageEvent>(ReactMessageEvent::class) {
    override suspend fun mapTyped(event: ReactMessageEvent): AnalyticsPayload =
        AnalyticsPayload(
            eventName = event.eventName,
            category = event.category,
            params = enricher.roomParamsWithThread(
                roomId = event.roomId,
                isThread = event.isThread,
            ) + mapOf(
                "emoji_name" to AnalyticsValue.Text(event.emojiName),
            ) + enricher.contextParams(event.contextFields),
        )
}
