package ru.brirolor.talk.analytic.mappers

import ru.brirolor.talk.analytic.fields.AnalyticsValue

/**
 * Финальный payload события аналитики.
 */
data class AnalyticsPayload(
    val eventName: String,
    val category: String,
    val params: Map<String, AnalyticsValue>,
)
