/*
 * Sentry event processor that passes the user's username and email, thread names, breadcrumb
 * messages and string breadcrumb data, and string extras through filter.redact, changing the event
 * in place and returning it. Map values that are not strings are left as they are, and a map entry
 * is written back only when redaction changed it.
 */
package ru.brirolor.talk.messenger.entryPoint.sentry

import io.sentry.EventProcessor
import io.sentry.Hint
import io.sentry.SentryEvent
import unnamed.LogRedactor

public class SentrySensitiveDataFilterProcessor : EventProcessor {
    /**
     * One LogRedactor built with the default rules is shared by every event this processor
     * handles.
     */
    private val filter = LogRedactor(LogRedactor.defaultRules)

    @Suppress("ReturnCount")
    override fun process(event: SentryEvent, hint: Hint): SentryEvent {
        event.user?.let { user ->
            user.username = user.username?.let(filter::redact)
            user.email = user.email?.let(filter::redact)
        }

        event.threads?.forEach { thread ->
            thread.name = thread.name?.let(filter::redact)
        }

        event.breadcrumbs?.forEach { breadcrumb ->
            breadcrumb.message = breadcrumb.message?.let(filter::redact)
            breadcrumb.data.redactStringValues { key, value ->
                breadcrumb.setData(key, value)
            }
        }

        event.extras?.redactStringValues { key, value ->
            event.setExtra(key, value)
        }

        // The result is never null, so this processor never drops an event.
        return event
    }

    private fun Map<String, Any?>.redactStringValues(set: (key: String, value: String) -> Unit) {
        // Обходим копию: set может менять исходную map
        for ((key, value) in entries.toList()) {
            if (value !is String) continue

            val redactedValue = filter.redact(value)

            if (redactedValue != value) {
                set(key, redactedValue)
            }
        }
    }
}
