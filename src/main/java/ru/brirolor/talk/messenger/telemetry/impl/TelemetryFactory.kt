/*
 * Builds the telemetry pipeline: a Kmetrika reporter always, a Sentry reporter when a gate exists,
 * and a debug logger in staging, all fed through a CompositeTelemetry. The composite is seeded
 * with a fresh correlation ID on each call, plus the install ID, the chat client and the platform
 * as context.
 */
package ru.brirolor.talk.messenger.telemetry.impl

import kotlinx.coroutines.CoroutineScope
import ru.brirolor.talk.messenger.telemetry.ContextKey
import ru.brirolor.talk.messenger.telemetry.KmetrikaGate
import ru.brirolor.talk.messenger.telemetry.Telemetry
import ru.brirolor.talk.messenger.telemetry.TelemetryEnvironment
import ru.brirolor.talk.messenger.telemetry.TelemetryErrorHook

internal fun createKmetrikaGate(environment: TelemetryEnvironment): KmetrikaGate = DefaultKmetrikaGate(environment)

/**
 * Creates a [Telemetry] that reports to Kmetrika, to Sentry when a platform Sentry gate or an
 * error hook is available, and additionally to the debug log in the staging environment.
 */
internal fun createTelemetry(
    environment: TelemetryEnvironment,
    installId: String,
    kmetrikaGate: KmetrikaGate,
    scope: CoroutineScope,
    errorHook: TelemetryErrorHook? = null,
): Telemetry {
    // The platform gate takes precedence, and the error hook is wrapped in a HookSentryGate only
    // when the platform returns null. With neither, no Sentry reporter is added.
    val platformSentryGate = platformSentryGate()
    val sentryGate = platformSentryGate
        ?: errorHook?.let { HookSentryGate(it) }

    val reporters = buildList {
        add(KmetrikaReporter(gate = kmetrikaGate))
        if (sentryGate != null) {
            add(SentryReporter(gate = sentryGate))
        }
        if (environment == TelemetryEnvironment.Staging) {
            add(DebugLoggingReporter())
        }
    }

    return CompositeTelemetry(
        reporters = reporters,
        scope = scope,
    ).apply {
        setContext(ContextKey.CorrelationId, randomUuid())
        setContext(ContextKey.InstallId, installId)
        setContext(ContextKey.ChatClient, "native")
        setContext(ContextKey.Platform, currentPlatform())
    }
}
