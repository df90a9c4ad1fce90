/*
 * Builds the payload for disabling notifications by summing the enricher's room params, the
 * event's own params and the context params; on duplicate keys, later maps win.
 */
package ru.brirolor.talk.analytic.mappers

import ru.brirolor.talk.analytic.events.ui.DisableNotificationsEvent

class DisableNotificationsEventMapper(
    private val enricher: EventEnricher,
) : TypedMessengerEventMapper<DisableNotificationsEvent>(DisableNotificationsEvent::class) {

    override suspend fun mapTyped(event: DisableNotificationsEvent): AnalyticsPayload {
        return AnalyticsPayload(
            eventName = event.eventName,
            category = event.category,
            params = enricher.roomParams(event.roomId) +
                event.params.filterKeys { it != "room_id" } +
                enricher.contextParams(event.contextFields),
        )
    }
}
