/*
 * Builds a payload for a folder change, adding room and context parameters from the enricher.
 */
package ru.brirolor.talk.analytic.mappers

import ru.brirolor.talk.analytic.events.ui.ChangeFolderEvent

class ChangeFolderEventMapper(
    private val enricher: EventEnricher
) : TypedMessengerEventMapper<ChangeFolderEvent>(ChangeFolderEvent::class) {

    override suspend fun mapTyped(event: ChangeFolderEvent): AnalyticsPayload {
        // Later maps win key clashes, so context beats event params and event beats room params;
        // the event's own room_id is dropped.
        return AnalyticsPayload(
            eventName = event.eventName,
            category = event.category,
            params = enricher.roomParams(event.roomId) + event.params.filterKeys { it != "room_id" } + enricher.contextParams(
                event.contextFields
            ),
        )
    }
}
