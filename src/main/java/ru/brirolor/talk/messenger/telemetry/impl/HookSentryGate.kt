/*
 * Forwards a throwable to the error hook as plain strings. A class without a simple name, such as
 * an anonymous one, is reported as "Throwable", and a null message becomes empty.
 */
package ru.brirolor.talk.messenger.telemetry.impl

import ru.brirolor.talk.messenger.telemetry.TelemetryErrorHook
import unnamed.ThrowableFormatter

class HookSentryGate(
    private val hook: TelemetryErrorHook,
) : SentryGate {
    override fun captureException(throwable: Throwable, tags: Map<String, String>) {
        hook.captureError(
            errorClass = throwable::class.simpleName ?: "Throwable",
            message = throwable.message.orEmpty(),
            stackTrace = ThrowableFormatter.format(throwable),
            tags = tags,
        )
    }
}
