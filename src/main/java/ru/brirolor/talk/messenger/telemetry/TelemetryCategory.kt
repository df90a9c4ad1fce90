/*
 * Telemetry categories, where Diagnostics uses the tagValue telemetry, not diagnostics.
 */
package ru.brirolor.talk.messenger.telemetry

public enum class TelemetryCategory(public val tagValue: String) {
    Diagnostics("telemetry"),
    Performance("performance"),
}
