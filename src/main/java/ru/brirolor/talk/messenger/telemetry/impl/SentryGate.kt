package ru.brirolor.talk.messenger.telemetry.impl

/**
 * Sink for exceptions, with tags as string pairs.
 */
interface SentryGate {
    fun captureException(throwable: Throwable, tags: Map<String, String>)
}

/**
 * Null means the platform has no Sentry gate, and the factory falls back to an error hook.
 */
expect fun platformSentryGate(): SentryGate?
