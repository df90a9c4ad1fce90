/*
 * Native conference states, screen sharing and outgoing call, each carrying a mute flag readable
 * through the sealed base.
 */
package ru.brirolor.talk.sdk.notification

sealed class ConferenceNativeState(open val isMuted: Boolean) {

    data class ScreenSharing(override val isMuted: Boolean) : ConferenceNativeState(isMuted)

    data class OutgoingCall(override val isMuted: Boolean) : ConferenceNativeState(isMuted)

}
