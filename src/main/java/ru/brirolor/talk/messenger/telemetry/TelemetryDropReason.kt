/*
 * Drop reasons, queue overflow or paused sending, each with a tagValue.
 */
package ru.brirolor.talk.messenger.telemetry

public enum class TelemetryDropReason(public val tagValue: String) {
    QueueOverflow("queue_overflow"),
    SendPaused("send_paused"),
}
