package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import ru.brirolor.talk.messenger.telemetry.KmetrikaGate
import ru.brirolor.talk.messenger.telemetry.Telemetry
import ru.brirolor.talk.messenger.telemetry.TelemetryEnvironment
import ru.brirolor.talk.messenger.telemetry.perf.MessengerPerfMetrics

/**
 * The messenger's process-wide environment: its application scope, metrics gate, telemetry and
 * perf trackers, built once when the messenger starts.
 */
class MessengerEnvironment private constructor(
    val installId: String,
    val telemetryEnvironment: TelemetryEnvironment,
    private val scope: CoroutineScope,
    val kmetrikaGate: KmetrikaGate,
    val telemetry: Telemetry,
) {
    internal val perfMetrics = MessengerPerfMetrics(telemetry)

    fun applicationScope(): CoroutineScope = scope

    internal fun tracker(): MessengerPerfMetrics = perfMetrics

    companion object {
        fun create(
            installId: String,
            telemetryEnvironment: TelemetryEnvironment,
            createKmetrikaGate: () -> KmetrikaGate,
            createTelemetry: (KmetrikaGate, CoroutineScope) -> Telemetry,
        ): MessengerEnvironment {
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
            val gate = createKmetrikaGate()
            return MessengerEnvironment(installId, telemetryEnvironment, scope, gate, createTelemetry(gate, scope))
        }
    }
}
