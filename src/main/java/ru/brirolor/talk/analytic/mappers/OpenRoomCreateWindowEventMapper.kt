/*
 * Turns an OpenRoomCreateWindowEvent into an AnalyticsPayload by copying its name and category and
 * joining its own params with the enricher's role params and context params.
 */
package ru.brirolor.talk.analytic.mappers

import ru.brirolor.talk.analytic.events.ui.OpenRoomCreateWindowEvent

class OpenRoomCreateWindowEventMapper(
    private val enricher: EventEnricher,
) : TypedMessengerEventMapper<OpenRoomCreateWindowEvent>(OpenRoomCreateWindowEvent::class) {
    override suspend fun mapTyped(event: OpenRoomCreateWindowEvent): AnalyticsPayload =
        AnalyticsPayload(
            eventName = event.eventName,
            category = event.category,
            params = event.params +
                enricher.currentSpaceUserRoleParams() +
                enricher.contextParams(event.contextFields),
        )
}
