/*
 * Sealed base for domain events that forwards every argument unchanged to MessengerAnalyticsEvent
 * and repeats the same defaults. Because it is sealed, it can only be subclassed within its own
 * package and module.
 */
package ru.brirolor.talk.analytic.events.domain

import ru.brirolor.talk.analytic.events.ALL_CONTEXT_FIELDS
import ru.brirolor.talk.analytic.events.DEFAULT_CATEGORY
import ru.brirolor.talk.analytic.events.MessengerAnalyticsEvent
import ru.brirolor.talk.analytic.fields.AnalyticsValue
import ru.brirolor.talk.analytic.fields.ContextField

sealed class DomainEvent(
    eventName: String,
    category: String = DEFAULT_CATEGORY,
    params: Map<String, AnalyticsValue> = emptyMap(),
    contextFields: Set<ContextField> = ALL_CONTEXT_FIELDS,
) : MessengerAnalyticsEvent(
    eventName = eventName,
    category = category,
    params = params,
    contextFields = contextFields,
)
