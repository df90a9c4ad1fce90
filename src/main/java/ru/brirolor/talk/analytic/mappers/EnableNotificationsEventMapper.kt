/*
 * Converts an enable-notifications event into an analytics payload with enriched parameters.
 */
package ru.brirolor.talk.analytic.mappers

import ru.brirolor.talk.analytic.events.ui.EnableNotificationsEvent

class EnableNotificationsEventMapper(
    private val enricher: EventEnricher
) : TypedMessengerEventMapper<EnableNotificationsEvent>(EnableNotificationsEvent::class) {

    override suspend fun mapTyped(event: EnableNotificationsEvent): AnalyticsPayload {
        // Later maps win on key clashes, so context params override event params, which override
        // room params; the event's own room_id entry is dropped first.
        return AnalyticsPayload(
            eventName = event.eventName,
            category = event.category,
            params = enricher.roomParams(event.roomId) +
                    event.params.filterKeys { it != "room_id" } +
                    enricher.contextParams(event.contextFields)
        )
    }
}
