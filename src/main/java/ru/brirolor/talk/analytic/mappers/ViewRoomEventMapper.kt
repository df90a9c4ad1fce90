/*
 * Maps a ViewRoomEvent to an AnalyticsPayload built from enricher room params, the event's params
 * and context params.
 */
package ru.brirolor.talk.analytic.mappers

import ru.brirolor.talk.analytic.events.ui.ViewRoomEvent

class ViewRoomEventMapper(
    private val enricher: EventEnricher
) : TypedMessengerEventMapper<ViewRoomEvent>(ViewRoomEvent::class) {

    override suspend fun mapTyped(event: ViewRoomEvent): AnalyticsPayload {
        val params = buildMap {
            putAll(enricher.roomParams(event.roomId))
            // The event's own room_id entry is dropped so it cannot overwrite what the enricher
            // put in the map.
            putAll(event.params.filterKeys { it != "room_id" })
            putAll(enricher.contextParams(event.contextFields))
        }

        return AnalyticsPayload(
            eventName = event.eventName,
            category = event.category,
            params = params
        )
    }
}
