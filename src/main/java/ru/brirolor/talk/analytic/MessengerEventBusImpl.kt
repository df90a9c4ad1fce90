/*
 * Backs the bus with a shared flow that keeps no replay. Events published while nobody collects
 * are dropped. A slow collector loses the oldest buffered events first.
 */
package ru.brirolor.talk.analytic

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.brirolor.talk.analytic.events.MessengerAnalyticsEvent

class MessengerEventBusImpl(
    extraBufferCapacity: Int = DEFAULT_BUFFER_CAPACITY
) : MessengerEventBus {
    /**
     * The capacity must be positive because DROP_OLDEST is rejected when there is no buffer and no
     * replay. With the default of 64, the next event after 64 waiting ones evicts the oldest.
     */
    private val mutableEvents = MutableSharedFlow<MessengerAnalyticsEvent>(
        replay = 0,
        extraBufferCapacity = extraBufferCapacity,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override val events: SharedFlow<MessengerAnalyticsEvent> = mutableEvents.asSharedFlow()

    override fun publish(event: MessengerAnalyticsEvent) {
        mutableEvents.tryEmit(event)
    }

    private companion object {
        const val DEFAULT_BUFFER_CAPACITY = 64
    }
}
