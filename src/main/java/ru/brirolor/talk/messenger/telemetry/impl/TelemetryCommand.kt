/*
 * Commands that reporters receive. Report wraps a FailureEvent; Counter, Timing and Event carry a
 * name, params and a category that defaults to Diagnostics; Error carries a throwable with string
 * context. KmetrikaReporter tracks every kind except Error, adding Counter's value as "value" and
 * Timing's duration as "duration_ms", while SentryReporter acts only on Error.
 */
package ru.brirolor.talk.messenger.telemetry.impl

import ru.brirolor.talk.messenger.telemetry.FailureEvent
import ru.brirolor.talk.messenger.telemetry.TelemetryCategory

internal sealed class TelemetryCommand {
    data class Report(val event: FailureEvent) : TelemetryCommand()
    data class Counter(
        val name: String,
        val value: Long,
        val params: Map<String, String>,
        val category: TelemetryCategory = TelemetryCategory.Diagnostics,
    ) : TelemetryCommand()

    data class Timing(
        val name: String,
        val durationMs: Long,
        val params: Map<String, String>,
        val category: TelemetryCategory = TelemetryCategory.Diagnostics,
    ) : TelemetryCommand()

    data class Error(
        val throwable: Throwable,
        val context: Map<String, String>,
    ) : TelemetryCommand()

    data class Event(
        val name: String,
        val params: Map<String, String>,
        val category: TelemetryCategory = TelemetryCategory.Diagnostics,
    ) : TelemetryCommand()
}
