package ru.brirolor.talk.webview.features.filelogger

import java.time.LocalDate
import java.time.format.DateTimeParseException

/**
 * Период для выбора соответствующих файлов. Даты в формате ISO.
 */
data class LogsPeriod(
    val startIso: String,
    val endIso: String,
) {
    /**
     * This throws DateTimeParseException on a non-ISO string, so call isValid first.
     */
    fun endDate() = LocalDate.parse(endIso)

    /**
     * Проверяет, что даты разбираются и начало периода не позже его конца.
     */
    fun isValid(): Boolean =
        try {
            // If either date fails to parse, the period is invalid rather than throwing. An equal
            // start and end is valid.
            !startDate().isAfter(endDate())
        } catch (e: DateTimeParseException) {
            false
        }

    fun startDate() = LocalDate.parse(startIso)
}
