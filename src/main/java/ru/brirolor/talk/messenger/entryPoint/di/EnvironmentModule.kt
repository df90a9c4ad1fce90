/*
 * Splits the Android messenger environment into the separate services the dependency graph needs,
 * in two steps. The Android environment yields the common MessengerEnvironment, dev tooling and
 * diagnostics. The common environment in turn yields telemetry, perf metrics, the Kmetrika gate
 * and the telemetry environment. Each function only reads a property.
 */
package ru.brirolor.talk.messenger.entryPoint.di

import ru.brirolor.talk.messenger.devtooling.api.DevTooling
import ru.brirolor.talk.messenger.diagnostics.impl.DiagnosticsRuntime
import ru.brirolor.talk.messenger.entryPoint.MessengerEnvironmentAndroid
import ru.brirolor.talk.messenger.telemetry.KmetrikaGate
import ru.brirolor.talk.messenger.telemetry.Telemetry
import ru.brirolor.talk.messenger.telemetry.TelemetryEnvironment
import ru.brirolor.talk.messenger.telemetry.perf.MessengerPerfMetrics

import unnamed.MessengerEnvironment

internal object EnvironmentModule {
    fun environment(android: MessengerEnvironmentAndroid): MessengerEnvironment =
        android.common

    fun devTooling(android: MessengerEnvironmentAndroid): DevTooling = android.devTooling

    fun telemetry(e: MessengerEnvironment): Telemetry = e.telemetry

    fun perfMetrics(e: MessengerEnvironment): MessengerPerfMetrics = e.perfMetrics

    fun kmetrikaGate(e: MessengerEnvironment): KmetrikaGate = e.kmetrikaGate

    fun telemetryEnvironment(e: MessengerEnvironment): TelemetryEnvironment = e.telemetryEnvironment

    /**
     * Diagnostics is nullable, so every consumer must handle the case where it is absent.
     */
    fun diagnostics(android: MessengerEnvironmentAndroid): DiagnosticsRuntime? = android.diagnostics
}
