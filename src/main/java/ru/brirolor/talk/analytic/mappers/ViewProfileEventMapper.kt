/*
 * Maps a ViewProfileEvent to an AnalyticsPayload carrying optional room params, the transition
 * source as text and context params.
 */
package ru.brirolor.talk.analytic.mappers

import ru.brirolor.talk.analytic.events.ui.ViewProfileEvent
import ru.brirolor.talk.analytic.fields.AnalyticsValue

class ViewProfileEventMapper(
    private val enricher: EventEnricher
) : TypedMessengerEventMapper<ViewProfileEvent>(ViewProfileEvent::class) {

    override suspend fun mapTyped(event: ViewProfileEvent): AnalyticsPayload {
        val params = buildMap {
            // Room params are added only when roomId is non-null; otherwise the map has no room
            // entries from the enricher.
            event.roomId?.let { putAll(enricher.roomParams(it)) }
            put("transition_from", AnalyticsValue.Text(event.transitionFrom.value))
            // Written last, context params replace transition_from if they use that key.
            putAll(enricher.contextParams(event.contextFields))
        }
        return AnalyticsPayload(
            eventName = event.eventName,
            category = event.category,
            params = params
        )
    }
}
