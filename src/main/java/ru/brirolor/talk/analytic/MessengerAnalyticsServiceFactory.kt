/*
 * Builds the analytics service implementation around the given gate.
 */
package ru.brirolor.talk.analytic

import ru.brirolor.talk.messenger.telemetry.KmetrikaGate

class MessengerAnalyticsServiceFactory {
    fun create(gate: KmetrikaGate): AnalyticsService = KonturMetrikaAnalyticsService(gate)
}
