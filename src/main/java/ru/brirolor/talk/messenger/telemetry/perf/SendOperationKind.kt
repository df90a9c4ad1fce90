/*
 * Lists the kinds of send operation with their tag strings; VoiceMessage's tag is "voice", not its
 * own name.
 */
package ru.brirolor.talk.messenger.telemetry.perf

public enum class SendOperationKind(
    public val tagValue: String,
) {
    Message("message"),
    Reply("reply"),
    Media("media"),
    VoiceMessage("voice"),
    Poll("poll"),
    Edit("edit"),
    Reaction("reaction"),
}
