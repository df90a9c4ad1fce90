/*
 * Builds the AnalyticsPayload for a ThreadMessageEvent from the enricher's room params, the
 * transition source and the enricher's context params.
 */
package ru.brirolor.talk.analytic.mappers

import ru.brirolor.talk.analytic.events.ui.ThreadMessageEvent
import ru.brirolor.talk.analytic.fields.AnalyticsValue

class ThreadMessageEventMapper(
    private val enricher: EventEnricher,
) : TypedMessengerEventMapper<ThreadMessageEvent>(ThreadMessageEvent::class) {
    override suspend fun mapTyped(event: ThreadMessageEvent): AnalyticsPayload =
        AnalyticsPayload(
            eventName = event.eventName,
            category = event.category,
            params = enricher.roomParams(event.roomId) + mapOf(
                "transition_from" to AnalyticsValue.Text(event.transitionFrom.value),
            ) + enricher.contextParams(event.contextFields),
        )
}
