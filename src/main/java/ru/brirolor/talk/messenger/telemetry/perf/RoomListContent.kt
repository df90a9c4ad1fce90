/*
 * Enum of room list outcomes, empty, error or rooms, each with a tag string.
 */
package ru.brirolor.talk.messenger.telemetry.perf

internal enum class RoomListContent(val tagValue: String) {
    Empty("empty"),
    Error("error"),
    Rooms("rooms");
}
