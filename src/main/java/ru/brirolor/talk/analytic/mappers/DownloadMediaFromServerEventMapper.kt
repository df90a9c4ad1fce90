/*
 * Maps a media download event to a payload made of room and thread params, the attachment type as
 * text, and context params. The maps are merged left to right, so a later entry replaces an
 * earlier one with the same key.
 */
package ru.brirolor.talk.analytic.mappers

import ru.brirolor.talk.analytic.events.ui.DownloadMediaFromServerEvent
import ru.brirolor.talk.analytic.fields.AnalyticsValue

class DownloadMediaFromServerEventMapper(
    private val enricher: EventEnricher,
) : TypedMessengerEventMapper<DownloadMediaFromServerEvent>(DownloadMediaFromServerEvent::class) {

    override suspend fun mapTyped(event: DownloadMediaFromServerEvent): AnalyticsPayload {
        val sourceParams = enricher.roomParamsWithThread(event.roomId, event.isThread)
        val mappedParams = buildMap {
            put("attach_type", AnalyticsValue.Text(event.attachType))
        }
        return AnalyticsPayload(
            eventName = event.eventName,
            category = event.category,
            params = sourceParams + mappedParams + enricher.contextParams(event.contextFields),
        )
    }
}
