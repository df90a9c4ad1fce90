/*
 * Native call state is either an ordinary outgoing call or screen sharing, and both carry a mute
 * flag.
 */
package ru.brirolor.talk.services.ongoingconferenceservice.notification

sealed class ConferenceNativeState(open val isMuted: Boolean) {
    data class OutgoingCall(override val isMuted: Boolean) : ConferenceNativeState(isMuted)
    data class ScreenSharing(override val isMuted: Boolean) : ConferenceNativeState(isMuted)
}
