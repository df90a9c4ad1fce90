package ru.brirolor.talk.messenger.entryPoint.sentry

import io.sentry.EventProcessor
import io.sentry.Hint
import io.sentry.SentryEvent
import unnamed.RedactionFilter

/**
 * Every event passes through here. Fields are rewritten in place, and the same event is always
 * returned, so no event is ever dropped.
 */
public class SentrySensitiveDataFilterProcessor : EventProcessor {
    private val filter = RedactionFilter(RedactionFilter.defaultRules)

    @Suppress("ReturnCount")
    override fun process(event: SentryEvent, hint: Hint): SentryEvent {
        // Redaction runs only through ?.let, so a field that is null stays null and is never
        // replaced with a redacted value.
        event.x0()?.let { user ->
            user.h(user.e()?.let(filter::redact))
            user.g(user.d()?.let(filter::redact))
        }

        event.t0()?.forEach { thread ->
            thread.s(thread.l()?.let(filter::redact))
        }

        event.B()?.forEach { breadcrumb ->
            breadcrumb.E(breadcrumb.q()?.let(filter::redact))
            // Only String values in this map are redacted. Values of other types are passed over
            // unchanged.
            breadcrumb.o()?.redactStringValues { key, value ->
                breadcrumb.C(key, value)
            }
        }

        event.H()?.redactStringValues { key, value ->
            event.Z(key, value)
        }

        return event
    }

    /**
     * Calls set only for entries the filter actually changed. Keys are never added or removed,
     * only their values replaced.
     */
    private fun Map<String, Any?>.redactStringValues(set: (key: String, value: String) -> Unit) {
        // Обходим копию: set может менять исходную map
        for ((key, value) in entries.toList()) {
            if (value !is String) continue

            val redactedValue = filter.redact(value)

            // Skipping unchanged values avoids writing back every entry, which would otherwise
            // happen for each string in the map.
            if (redactedValue != value) {
                set(key, redactedValue)
            }
        }
    }
}
