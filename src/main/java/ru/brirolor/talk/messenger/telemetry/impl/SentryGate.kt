/*
 * Contract for forwarding a throwable with string tags to Sentry.
 */
package ru.brirolor.talk.messenger.telemetry.impl

interface SentryGate {
    fun captureException(throwable: Throwable, tags: Map<String, String>)
}
