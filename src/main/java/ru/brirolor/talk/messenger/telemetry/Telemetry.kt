package ru.brirolor.talk.messenger.telemetry

import kotlin.time.Duration

/**
 * Entry point for spans, counters, timings, events, errors and failure events.
 */
public interface Telemetry {
    public fun startSpan(name: String, params: Map<String, String> = emptyMap()): TelemetrySpan

    public fun counter(
        name: String,
        value: Long = 1L,
        tags: Map<String, String> = emptyMap(),
        category: TelemetryCategory = TelemetryCategory.Diagnostics,
    )

    public fun timing(
        name: String,
        duration: Duration,
        tags: Map<String, String> = emptyMap(),
        category: TelemetryCategory = TelemetryCategory.Diagnostics,
    )

    public fun event(
        name: String,
        params: Map<String, String> = emptyMap(),
        category: TelemetryCategory = TelemetryCategory.Diagnostics,
    )

    public fun error(throwable: Throwable, context: Map<String, String> = emptyMap())

    public fun setContext(key: ContextKey, value: String?)

    public fun report(event: FailureEvent)
}
