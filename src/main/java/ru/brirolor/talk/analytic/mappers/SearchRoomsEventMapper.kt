/*
 * Builds the AnalyticsPayload for a SearchRoomsEvent by joining the event's own params with the
 * enricher's role params and context params.
 */
package ru.brirolor.talk.analytic.mappers

import ru.brirolor.talk.analytic.events.ui.SearchRoomsEvent

class SearchRoomsEventMapper(
    private val enricher: EventEnricher,
) : TypedMessengerEventMapper<SearchRoomsEvent>(SearchRoomsEvent::class) {
    override suspend fun mapTyped(event: SearchRoomsEvent): AnalyticsPayload =
        AnalyticsPayload(
            eventName = event.eventName,
            category = event.category,
            params = event.params +
                enricher.currentSpaceUserRoleParams() +
                enricher.contextParams(event.contextFields),
        )
}
