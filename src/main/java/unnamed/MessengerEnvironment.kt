/*
 * Keeps the telemetry objects it is given, and builds the perf metrics from telemetry.
 */
package unnamed

import ru.brirolor.talk.messenger.telemetry.KmetrikaGate
import ru.brirolor.talk.messenger.telemetry.Telemetry
import ru.brirolor.talk.messenger.telemetry.TelemetryEnvironment
import ru.brirolor.talk.messenger.telemetry.perf.MessengerPerfMetrics

/**
 * The messenger's process-wide environment: its metrics gate, telemetry and perf trackers, built
 * once when the messenger starts.
 */
class MessengerEnvironment(
    val telemetryEnvironment: TelemetryEnvironment,
    val kmetrikaGate: KmetrikaGate,
    val telemetry: Telemetry,
) {
    /**
     * Built once per environment from the same telemetry. As internal, it is visible only within
     * its module.
     */
    internal val perfMetrics = MessengerPerfMetrics(telemetry)
}
