/*
 * Enum of first data sources, each holding a lowercase tagValue string.
 */
package ru.brirolor.talk.messenger.telemetry.perf

internal enum class FirstDataSource(val tagValue: String) {
    Cache("cache"),
    Network("network"),
    Unknown("unknown");
}
