package ru.brirolor.talk.messenger.telemetry

/**
 * Точка, через которую код публикует аналитические события.
 */
public interface KmetrikaGate {
    /**
     * Params here are Map<String, Any>, unlike the Map<String, String> params taken by Telemetry.
     */
    public fun trackEvent(eventName: String, category: String, params: Map<String, Any>)

    public val droppedEventCount: Long
    public val sendFailureCount: Long
    public val isSendPaused: Boolean
}
