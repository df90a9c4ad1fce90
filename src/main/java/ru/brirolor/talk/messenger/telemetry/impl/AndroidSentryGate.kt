/*
 * Reports a throwable to Sentry with the given tags set on a temporary scope, so the tags don't
 * carry into later events.
 */
package ru.brirolor.talk.messenger.telemetry.impl

import io.sentry.Sentry

internal class AndroidSentryGate : SentryGate {
    override fun captureException(throwable: Throwable, tags: Map<String, String>) {
        Sentry.withScope { scope ->
            tags.forEach { (key, value) -> scope.setTag(key, value) }
            Sentry.captureException(throwable)
        }
    }
}
