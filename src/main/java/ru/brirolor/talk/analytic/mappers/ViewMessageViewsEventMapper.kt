/*
 * Maps a ViewMessageViewsEvent to an AnalyticsPayload by merging room and thread params, the
 * event's own params and context params.
 */
package ru.brirolor.talk.analytic.mappers

import ru.brirolor.talk.analytic.events.ui.ViewMessageViewsEvent

class ViewMessageViewsEventMapper(
    private val enricher: EventEnricher
) : TypedMessengerEventMapper<ViewMessageViewsEvent>(ViewMessageViewsEvent::class) {

    override suspend fun mapTyped(event: ViewMessageViewsEvent): AnalyticsPayload {
        // buildMap keeps the last value written for a key, so event params override room params
        // and context params override both.
        val params = buildMap {
            putAll(enricher.roomParamsWithThread(event.roomId, event.isThread))
            putAll(event.params)
            putAll(enricher.contextParams(event.contextFields))
        }
        return AnalyticsPayload(
            eventName = event.eventName,
            category = event.category,
            params = params
        )
    }
}
