/*
 * Writes each telemetry command to the debug log as a one-line summary followed by its context
 * map. The when in describe has no else branch, so it compiles only while it covers every command
 * type. Errors show only the class name and message, not the stack trace.
 */
package ru.brirolor.talk.messenger.telemetry.impl

import co.touchlab.kermit.Logger
import ru.brirolor.talk.messenger.telemetry.ContextKey

internal class DebugLoggingReporter : TelemetryReporter {
    override fun handle(
        command: TelemetryCommand,
        context: Map<ContextKey, String>,
    ) {
        Logger.d(tag = TAG) { describe(command) + " context=$context" }
    }

    private fun describe(command: TelemetryCommand): String = when (command) {
        is TelemetryCommand.Counter -> "counter ${command.name}=${command.value} ${command.params}"
        is TelemetryCommand.Timing -> "timing ${command.name}=${command.durationMs}ms ${command.params}"
        is TelemetryCommand.Error -> "error ${command.throwable::class.simpleName}: ${command.throwable.message}"
        is TelemetryCommand.Event -> "event ${command.name} ${command.params}"
        is TelemetryCommand.Report -> "report ${command.event.name} ${command.event.params}"
    }

    private companion object {
        const val TAG = "Telemetry"
    }
}
