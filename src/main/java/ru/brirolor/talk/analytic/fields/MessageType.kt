/*
 * Analytics string for the kind of message an event concerns.
 */
package ru.brirolor.talk.analytic.fields

enum class MessageType(val value: String) {
    TextMessage("text_message"),
    Attach("attach"),
    VoiceMessage("voice_message"),
    Poll("poll"),
    Reply("reply");
}
