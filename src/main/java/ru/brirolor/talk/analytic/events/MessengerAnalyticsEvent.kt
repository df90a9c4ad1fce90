/*
 * Base analytics event holding a name, category, typed params and a set of ContextField values,
 * which by default contains every entry.
 */
package ru.brirolor.talk.analytic.events

import ru.brirolor.talk.analytic.fields.AnalyticsValue
import ru.brirolor.talk.analytic.fields.ContextField

abstract class MessengerAnalyticsEvent(
    val eventName: String,
    val category: String = DEFAULT_CATEGORY,
    val params: Map<String, AnalyticsValue> = emptyMap(),
    val contextFields: Set<ContextField> = ALL_CONTEXT_FIELDS,
)
