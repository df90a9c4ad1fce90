/*
 * Lists the cold and warm room starts, each with its tag string.
 */
package ru.brirolor.talk.messenger.telemetry.perf

public enum class RoomStartKind(
    public val tagValue: String,
) {
    Cold("cold"),
    Warm("warm"),
}
