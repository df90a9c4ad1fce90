/*
 * Contract for publishing analytics events without suspending and for observing them as a shared
 * stream.
 */
package ru.brirolor.talk.analytic

import kotlinx.coroutines.flow.SharedFlow
import ru.brirolor.talk.analytic.events.MessengerAnalyticsEvent

interface MessengerEventBus {
    val events: SharedFlow<MessengerAnalyticsEvent>

    fun publish(event: MessengerAnalyticsEvent)
}
