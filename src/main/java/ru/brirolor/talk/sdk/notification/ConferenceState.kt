package ru.brirolor.talk.sdk.notification

/**
 * Conference states: outgoing call and screen sharing carry no data, while an incoming call
 * carries title, url, message id and optional room name.
 */
sealed class ConferenceState {

    data object OutgoingCall : ConferenceState()

    data object ScreenSharing : ConferenceState()

    data class IncomingCall(
        val title: String,
        val url: String,
        val messageId: String,
        val roomName: String?
    ) : ConferenceState()
}
