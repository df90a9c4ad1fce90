/*
 * Typed values for analytics parameters: text, whole number or boolean flag.
 */
package ru.brirolor.talk.analytic.fields

/**
 * Значение параметра события аналитики.
 */
sealed class AnalyticsValue {
    data class Text(val value: String) : AnalyticsValue()
    data class Number(val value: Long) : AnalyticsValue()
    data class Flag(val value: Boolean) : AnalyticsValue()
}
