/*
 * Builds a payload for direct-message creation from the event's own parameters plus context
 * fields, with no room data.
 */
package ru.brirolor.talk.analytic.mappers

import ru.brirolor.talk.analytic.events.ui.CreateDirectMessageEvent

class CreateDirectMessageEventMapper(
    private val enricher: EventEnricher
) : TypedMessengerEventMapper<CreateDirectMessageEvent>(CreateDirectMessageEvent::class) {

    override suspend fun mapTyped(event: CreateDirectMessageEvent): AnalyticsPayload {
        // On a key clash, the context value replaces the event's.
        return AnalyticsPayload(
            eventName = event.eventName,
            category = event.category,
            params = event.params + enricher.contextParams(event.contextFields),
        )
    }
}
