package ru.brirolor.talk.analytic

import ru.brirolor.talk.analytic.fields.AnalyticsValue

/**
 * Sink for analytics events. Parameter values are typed through AnalyticsValue.
 */
interface AnalyticsService {
    /**
     * Send an analytics event.
     *
     * @param eventName the name of the event to send
     * @param category the event's category
     * @param params event parameters
     */
    fun track(eventName: String, category: String, params: Map<String, AnalyticsValue>)
}
