/*
 * Maps a message edit event to a payload made of room and thread params, the time taken to edit,
 * and context params.
 */
package ru.brirolor.talk.analytic.mappers

import ru.brirolor.talk.analytic.events.domain.EditMessageEvent
import ru.brirolor.talk.analytic.fields.AnalyticsValue

class EditMessageEventMapper(
    private val enricher: EventEnricher,
) : TypedMessengerEventMapper<EditMessageEvent>(EditMessageEvent::class) {

    override suspend fun mapTyped(event: EditMessageEvent): AnalyticsPayload {
        val sourceParams = enricher.roomParamsWithThread(event.roomId, event.isThread)
        val mappedParams = buildMap {
            // When timeToEditMs is null the time_to_edit key is left out rather than sent as zero;
            // a value of 1500 is stored as Number(1500).
            event.timeToEditMs?.let { put("time_to_edit", AnalyticsValue.Number(it)) }
        }
        return AnalyticsPayload(
            eventName = event.eventName,
            category = event.category,
            params = sourceParams + mappedParams + enricher.contextParams(event.contextFields),
        )
    }
}
