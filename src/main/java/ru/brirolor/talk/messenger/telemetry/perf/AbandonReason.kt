/*
 * Enum of abandon reasons; each constant holds its own snake_case tagValue string.
 */
package ru.brirolor.talk.messenger.telemetry.perf

internal enum class AbandonReason(val tagValue: String) {
    ResolvePending("resolve_pending"),
    TimelineInitPending("timeline_init_pending"),
    NoData("no_data"),
    Stale("stale");
}
