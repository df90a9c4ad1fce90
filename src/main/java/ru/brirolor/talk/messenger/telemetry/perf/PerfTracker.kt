/*
 * Lifecycle contract for each tracker in MessengerPerfMetrics: attach telemetry, close, reset.
 */
package ru.brirolor.talk.messenger.telemetry.perf

import ru.brirolor.talk.messenger.telemetry.Telemetry

internal interface PerfTracker {
    fun attachTelemetry(telemetry: Telemetry)
    fun onMessengerClosed()
    fun reset()
}
