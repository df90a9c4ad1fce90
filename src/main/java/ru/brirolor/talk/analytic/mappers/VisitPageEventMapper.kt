/*
 * Maps a VisitPageEvent to an AnalyticsPayload from the event's params plus context params, with
 * no room data.
 */
package ru.brirolor.talk.analytic.mappers

import ru.brirolor.talk.analytic.events.domain.VisitPageEvent

class VisitPageEventMapper(
    private val enricher: EventEnricher
) : TypedMessengerEventMapper<VisitPageEvent>(VisitPageEvent::class) {

    override suspend fun mapTyped(event: VisitPageEvent): AnalyticsPayload {
        val params = buildMap {
            putAll(event.params)
            // Added last, context params replace any event param with the same key.
            putAll(enricher.contextParams(event.contextFields))
        }

        return AnalyticsPayload(
            eventName = event.eventName,
            category = event.category,
            params = params
        )
    }
}
