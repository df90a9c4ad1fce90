package ru.brirolor.talk.webrtc.dto

import kotlinx.serialization.Serializable

/**
 * @param type -- offer or answer
 * @param sdp -- serialized SDP offer or answer
 */
@Serializable
data class SDPPayload(
    val type: String,
    val sdp: String,
)
