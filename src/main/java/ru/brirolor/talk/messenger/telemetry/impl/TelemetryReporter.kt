/*
 * Receives each telemetry command together with the current shared context map.
 */
package ru.brirolor.talk.messenger.telemetry.impl

import ru.brirolor.talk.messenger.telemetry.ContextKey

internal interface TelemetryReporter {
    fun handle(command: TelemetryCommand, context: Map<ContextKey, String>)
}
