/*
 * Conference state is either an incoming call with its details and a nullable roomName, or a
 * detail-free outgoing-call or screen-sharing singleton.
 */
package ru.brirolor.talk.services.ongoingconferenceservice.notification

sealed class ConferenceState {
    data class IncomingCall(
        val title: String,
        val url: String,
        val messageId: String,
        val roomName: String?
    ) : ConferenceState()

    data object OutgoingCall : ConferenceState()
    data object ScreenSharing : ConferenceState()
}
