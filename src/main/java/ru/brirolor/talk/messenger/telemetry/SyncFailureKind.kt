/*
 * Sync failure kinds, timeout or error, each with a tagValue.
 */
package ru.brirolor.talk.messenger.telemetry

enum class SyncFailureKind(val tagValue: String) {
    Timeout("timeout"),
    Error("error"),
}
