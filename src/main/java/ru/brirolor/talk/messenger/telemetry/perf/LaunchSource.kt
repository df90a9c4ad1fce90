/*
 * Launch sources with tag strings; only ChatsTap sets expectsRoomList to true.
 */
package ru.brirolor.talk.messenger.telemetry.perf

internal enum class LaunchSource(
    val tagValue: String,
    val expectsRoomList: Boolean
) {
    ChatsTap("chats_tap", expectsRoomList = true),
    Permalink("permalink", expectsRoomList = false);
}
