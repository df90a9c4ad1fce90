/*
 * KmetrikaGate that discards every event, always reports zero dropped and failed counts, and never
 * reports sending as paused.
 */
package ru.brirolor.talk.messenger.telemetry

public object NoOpKmetrikaGate : KmetrikaGate {
    override fun trackEvent(eventName: String, category: String, params: Map<String, Any>) = Unit

    override val droppedEventCount: Long get() = 0L
    override val sendFailureCount: Long get() = 0L
    override val isSendPaused: Boolean get() = false
}
