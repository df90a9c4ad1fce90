/*
 * Forwards only Error commands to the Sentry gate as captured exceptions. Their tags combine the
 * shared context with the error's own context, and the error's context wins on duplicate keys.
 */
package ru.brirolor.talk.messenger.telemetry.impl

import ru.brirolor.talk.messenger.telemetry.ContextKey

internal class SentryReporter(
    private val gate: SentryGate,
) : TelemetryReporter {

    override fun handle(command: TelemetryCommand, context: Map<ContextKey, String>) {
        val error = command as? TelemetryCommand.Error ?: return
        val tags = buildMap<String, String> {
            context.forEach { (k, v) -> put(k.paramName, v) }
            putAll(error.context)
        }
        gate.captureException(error.throwable, tags)
    }
}
