/*
 * Shared defaults for events: the category "auto" and a set containing every ContextField entry.
 */
@file:JvmName("MessengerAnalyticsEventKt")

package ru.brirolor.talk.analytic.events

import ru.brirolor.talk.analytic.fields.ContextField

internal const val DEFAULT_CATEGORY: String = "auto"

internal val ALL_CONTEXT_FIELDS: Set<ContextField> = ContextField.entries.toSet()
