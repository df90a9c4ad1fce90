/*
 * Turns telemetry commands into named events sent through a KmetrikaGate, merging shared context,
 * command params and numeric extras into one payload. After each command, handle also checks the
 * gate's running send-failure and dropped-event counts against the last values it reported. For
 * each count that has grown, it emits a diagnostics event carrying only the increase. Error
 * commands produce no event here, but the counter checks still run after them.
 */
package ru.brirolor.talk.messenger.telemetry.impl

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import ru.brirolor.talk.messenger.telemetry.ContextKey
import ru.brirolor.talk.messenger.telemetry.KmetrikaGate
import ru.brirolor.talk.messenger.telemetry.TelemetryCategory
import ru.brirolor.talk.messenger.telemetry.TelemetryDropReason

internal class KmetrikaReporter(
    private val gate: KmetrikaGate,
) : TelemetryReporter {

    /**
     * Last send-failure count already reported; for example, with 3 stored and a gate count of 5,
     * a delta of 2 is sent and 5 is stored.
     */
    private val reportedFailures = MutableStateFlow(0L)

    private fun reportSendFailuresIfAny(context: Map<ContextKey, String>) {
        // While sending is paused the stored count is left untouched, so increases during the
        // pause go out in one event once sending resumes.
        if (gate.isSendPaused) {
            return
        }

        val failures = gate.sendFailureCount
        // Only the failures added since the last report are sent.
        val delta = failures - reportedFailures.getAndUpdate { failures }
        // A gate count below the stored one gives a negative delta, so nothing is sent, yet the
        // lower value still becomes the new baseline.
        if (delta > 0L) {
            track(
                "app.telemetry.send_failed",
                TelemetryCategory.Diagnostics.tagValue,
                emptyMap(),
                context,
                mapOf("value" to delta),
            )
        }
    }

    /**
     * Last dropped-event count already reported, updated the same way as the failure count.
     */
    private val reportedDrops = MutableStateFlow(0L)

    private fun reportDroppedIfAny(context: Map<ContextKey, String>) {
        if (gate.isSendPaused) {
            return
        }

        val drops = gate.droppedEventCount
        // Only the drops added since the last report are sent.
        val delta = drops - reportedDrops.getAndUpdate { drops }
        if (delta > 0L) {
            track(
                "app.telemetry.dropped_events",
                TelemetryCategory.Diagnostics.tagValue,
                mapOf("reason" to TelemetryDropReason.SendPaused.tagValue),
                context,
                mapOf("value" to delta),
            )
        }
    }

    override fun handle(command: TelemetryCommand, context: Map<ContextKey, String>) {
        when (command) {
            is TelemetryCommand.Report -> track(
                command.event.name,
                command.event.category.tagValue,
                command.event.params,
                context,
            )

            is TelemetryCommand.Counter -> track(
                command.name, command.category.tagValue, command.params, context,
                mapOf("value" to command.value),
            )

            is TelemetryCommand.Timing -> track(
                command.name, command.category.tagValue, command.params, context,
                mapOf("duration_ms" to command.durationMs),
            )

            is TelemetryCommand.Event -> track(
                command.name,
                command.category.tagValue,
                command.params,
                context,
            )

            is TelemetryCommand.Error -> Unit
        }

        // These run after every command, including Error.
        reportSendFailuresIfAny(context)
        reportDroppedIfAny(context)
    }

    private fun track(
        eventName: String,
        category: String,
        params: Map<String, String>,
        context: Map<ContextKey, String>,
        extra: Map<String, Any> = emptyMap(),
    ) {
        // Keys are written as context, then params, then extra, so on a clash extra overrides
        // params and params override context; for example, a params entry "value" is replaced by a
        // counter's value.
        val payload = buildMap<String, Any> {
            context.forEach { (k, v) -> put(k.paramName, v) }
            params.forEach { (k, v) -> put(k, v) }
            extra.forEach { (k, v) -> put(k, v) }
        }

        gate.trackEvent(eventName = eventName, category = category, params = payload)
    }
}
