package ru.brirolor.talk.analytic.mappers

import ru.brirolor.talk.analytic.events.MessengerAnalyticsEvent

/**
 * Маппер доменных событий аналитики в payload для отправки.
 */
interface MessengerEventMapper {

    /**
     * Преобразовать аналитическое событие в payload.
     *
     * @param event Маппируемое событие.
     * @return Payload события.
     */
    suspend fun map(event: MessengerAnalyticsEvent): AnalyticsPayload?
}
